/*
 * Concrete binding for an empty-state layout whose root is a NestedScrollView holding a
 * LottieAnimationView, a TextView and a Button. It maps the tree into a 4-slot array and passes
 * the slots to the superclass fields. Having no variables, it tracks only one dirty bit, which
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.commonbiz.R;

public class LottieEmptyBindingImpl extends LottieEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 3. Slot 0 is the root, so mapBindings gets a size of 4.
        sViewsWithIds.put(R.id.emptyImage, 1);
        sViewsWithIds.put(R.id.emptyText, 2);
        sViewsWithIds.put(R.id.explore, 3);
    }

    public LottieEmptyBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LottieEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root (slot 0) is passed last as the scrollView field, so one view is both the
        // binding root and a named field; its tag is cleared next.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        this.scrollView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag this layout has, replacing the all-ones default.
                // hasPendingBindings returns true until executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables exist in this layout, so every id is rejected.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
