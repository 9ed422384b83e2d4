/*
 * Binds a shimmer skeleton layout of eight rounded placeholder views, with no data variables.
 * mapBindings fills nine slots: the root ShimmerFrameLayout in slot 0 and item_1 to item_8 in
 * slots 1 to 8. The private constructor passes them to the superclass as typed fields. With
 * nothing to observe, setVariable and onFieldChange always return false, and executeBindings only
 * clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.commonbiz.R;
import com.briretia.core.view.RoundedCornerView;
import com.facebook.shimmer.ShimmerFrameLayout;

public class DealsSkeletonBinding extends CardSkeletonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_1, 1);
        sViewsWithIds.put(R.id.item_2, 2);
        sViewsWithIds.put(R.id.item_3, 3);
        sViewsWithIds.put(R.id.item_4, 4);
        sViewsWithIds.put(R.id.item_5, 5);
        sViewsWithIds.put(R.id.item_6, 6);
        sViewsWithIds.put(R.id.item_7, 7);
        sViewsWithIds.put(R.id.item_8, 8);
    }

    private long mDirtyFlags = -1L;


    public DealsSkeletonBinding(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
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
        synchronized (this) {
            // Any non-zero value marks a pending pass. requestRebind schedules executeBindings,
            // which resets the flags to 0.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private DealsSkeletonBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, bindings[0], goes last in the superclass call and becomes shimmerContainer.
        // That is why the root's tag is cleared through that field rather than through a separate
        // mboundView0.
        super(bindingComponent, root, 0
                , (RoundedCornerView) bindings[1]
                , (RoundedCornerView) bindings[2]
                , (RoundedCornerView) bindings[3]
                , (RoundedCornerView) bindings[4]
                , (RoundedCornerView) bindings[5]
                , (RoundedCornerView) bindings[6]
                , (RoundedCornerView) bindings[7]
                , (RoundedCornerView) bindings[8]
                , (ShimmerFrameLayout) bindings[0]
        );
        this.shimmerContainer.setTag(null);
        // Registers this binding on the root view before the first pass is requested.
        setRootTag(root);
        invalidateAll();
    }

}
