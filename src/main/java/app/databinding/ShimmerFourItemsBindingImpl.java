/*
 * Binds a shimmer placeholder made of four rounded item views. Ids item_1 to item_4 fill slots 1
 * to 4, the ShimmerFrameLayout root fills slot 0, and the constructor passes all five to
 * ShimmerFourItemsBinding. Nothing is observed and no variable is accepted, so a rebind only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.briretia.commonbiz.R;
import com.briretia.core.view.RoundedCornerView;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerFourItemsBindingImpl extends ShimmerFourItemsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_1, 1);
        sViewsWithIds.put(R.id.item_2, 2);
        sViewsWithIds.put(R.id.item_3, 3);
        sViewsWithIds.put(R.id.item_4, 4);
    }

    public ShimmerFourItemsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 5 covers the root plus the four item slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ShimmerFourItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Items go to the parent in slot order 1 to 4 with the root last. All four share
        // RoundedCornerView, so reordering them compiles but binds the wrong item.
        super(bindingComponent, root, 0, (RoundedCornerView) bindings[1], (RoundedCornerView) bindings[2], (RoundedCornerView) bindings[3], (RoundedCornerView) bindings[4], (ShimmerFrameLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        // The root is the parent's shimmerLayout field: its plain tag is cleared here, then
        // setRootTag() records this binding on it.
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone marks a pending refresh, and executeBindings() clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No id is accepted, so this returns false for all input.
        return false;
    }


    @Override  // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
