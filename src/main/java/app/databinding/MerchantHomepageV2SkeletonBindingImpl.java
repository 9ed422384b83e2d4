/*
 * The static id table tells mapBindings which array slot each view gets. The private constructor
 * casts those slots into the parent's constructor, then clears the root's tag, tags the root and
 * calls invalidateAll. After that, the dirty-flag methods only track whether the single pass that
 * clears mDirtyFlags has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.commonbiz.R;

/**
 * Binds the loading skeleton layout. It has no expressions and only finds the placeholder views
 * for MerchantHomepageV2SkeletonBinding.
 */
public class MerchantHomepageV2SkeletonBindingImpl extends MerchantHomepageV2SkeletonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids use
        // slots 1 to 13; for example, R.id.ivBack goes to slot 2 and later reaches the parent as
        // an ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top_bg, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.shimmer, 3);
        sViewsWithIds.put(R.id.item_3, 4);
        sViewsWithIds.put(R.id.item_, 5);
        sViewsWithIds.put(R.id.item_8, 6);
        sViewsWithIds.put(R.id.item_25, 7);
        sViewsWithIds.put(R.id.item_11, 8);
        sViewsWithIds.put(R.id.item_27, 9);
        sViewsWithIds.put(R.id.item_26, 10);
        sViewsWithIds.put(R.id.item_28, 11);
        sViewsWithIds.put(R.id.item_29, 12);
        sViewsWithIds.put(R.id.item_30, 13);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MerchantHomepageV2SkeletonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 14 is one slot for the root plus the thirteen ids above; mapBindings walks the
        // root and fills the array that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MerchantHomepageV2SkeletonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameter list, not the slot order: bindings[5], the
        // view with R.id.item_, comes first. A local field count of 0 means nothing here is
        // observed.
        super(bindingComponent, root, 0
            , (com.briretia.core.view.RoundedCornerView) bindings[5]
            , (com.briretia.core.view.RoundedCornerView) bindings[8]
            , (com.briretia.core.view.RoundedCornerView) bindings[7]
            , (com.briretia.core.view.RoundedCornerView) bindings[10]
            , (com.briretia.core.view.RoundedCornerView) bindings[9]
            , (com.briretia.core.view.RoundedCornerView) bindings[11]
            , (com.briretia.core.view.RoundedCornerView) bindings[12]
            , (com.briretia.core.view.RoundedCornerView) bindings[4]
            , (com.briretia.core.view.RoundedCornerView) bindings[13]
            , (com.briretia.core.view.RoundedCornerView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root view; setRootTag then links the root
        // back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag. Setting it marks a rebind as pending, and requestRebind
            // schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions, the only work is clearing the flags, so hasPendingBindings returns
        // false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
