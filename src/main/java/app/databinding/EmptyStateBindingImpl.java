/*
 * Binds the empty-state layout, which has no variables. The constructor looks up an animation
 * view, a text view and the NestedScrollView root, and every later binding pass only clears the
 * dirty flag. setVariable refuses every id and onFieldChange reports no change, so after
 * construction only invalidateAll sets a dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.commonbiz.R;

public class EmptyStateBindingImpl extends EmptyStateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The animation view and text take slots 1 and 2; slot 0 is the root, which has no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyImage, 1);
        sViewsWithIds.put(R.id.emptyText, 2);
    }

    // dirty flag
    private long mDirtyFlags = -1L;
    public EmptyStateBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        // 3 slots: the root plus the two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EmptyStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 just keeps hasPendingBindings true until the next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Nothing is bound, so the whole pass is clearing the flags under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
