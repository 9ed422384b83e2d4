/*
 * Binds a placeholder layout whose root is a ShimmerFrameLayout holding three plain views, with no
 * variables bound. The constructor maps the four slots, clears the root's tag, calls setRootTag
 * and then invalidateAll, which leaves one pending pass. That pass, like every later one, only
 * zeroes the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.commonbiz.R;

public class PaymentCodePlaceholderBindingImpl extends PaymentCodePlaceholderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The three ids take slots 1 to 3; slot 0 is the root, which is absent from this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_1, 1);
        sViewsWithIds.put(R.id.v_2, 2);
        sViewsWithIds.put(R.id.v_3, 3);
    }

    // dirty flag
    private long mDirtyFlags = -1L;
    public PaymentCodePlaceholderBindingImpl(@Nullable DataBindingComponent bindingComponent,
                              @NonNull View root) {
        // 4 slots: the root and the three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PaymentCodePlaceholderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields; the first argument is the root read from slot 0.
        super(bindingComponent, root, 0
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.shimmerLayout.setTag(null);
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Every variable id is refused with false.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // No expressions are bound, so a pass just zeroes the flags under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
