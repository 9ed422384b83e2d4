/*
 * Binds a shimmer skeleton layout that has no variables and no observed fields, so the binding
 * only locates its views and does no work on each pass. The constructor maps 20 slots: slot 0 is
 * the shimmer root, slot 1 a guideline and slots 2 to 19 the placeholder views, all found by id
 * through sViewsWithIds. invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear a single dirty bit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.commonbiz.R;

//CHECKSTYLE:OFF
public class InspirationSkeletonBindingImpl extends InspirationSkeletonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        // The item ids skip 4, 8, 12, 16 and 20, so the slots run consecutively while the id
        // suffixes do not. The 19 mapped ids plus the root give the 20 slots passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_vertical_middle, 1);
        sViewsWithIds.put(R.id.item_1, 2);
        sViewsWithIds.put(R.id.item_2, 3);
        sViewsWithIds.put(R.id.item_3, 4);
        sViewsWithIds.put(R.id.item_5, 5);
        sViewsWithIds.put(R.id.item_6, 6);
        sViewsWithIds.put(R.id.item_7, 7);
        sViewsWithIds.put(R.id.item_9, 8);
        sViewsWithIds.put(R.id.item_10, 9);
        sViewsWithIds.put(R.id.item_11, 10);
        sViewsWithIds.put(R.id.item_13, 11);
        sViewsWithIds.put(R.id.item_14, 12);
        sViewsWithIds.put(R.id.item_15, 13);
        sViewsWithIds.put(R.id.item_17, 14);
        sViewsWithIds.put(R.id.item_18, 15);
        sViewsWithIds.put(R.id.item_19, 16);
        sViewsWithIds.put(R.id.item_21, 17);
        sViewsWithIds.put(R.id.item_22, 18);
        sViewsWithIds.put(R.id.item_23, 19);
    }
    /**
     * Stays at -1 only until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public InspirationSkeletonBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private InspirationSkeletonBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // 0 observed fields. Slots are passed in the base constructor's parameter order, which
        // differs from slot order: 2, then 9 to 16, then 3, then 17 to 19, then 4 to 8, and the
        // root last.
        super(
                bindingComponent,
                root,
                0,
                (androidx.constraintlayout.widget.Guideline) bindings[1],
                (com.briretia.core.view.RoundedCornerView) bindings[2],
                (com.briretia.core.view.RoundedCornerView) bindings[9],
                (com.briretia.core.view.RoundedCornerView) bindings[10],
                (com.briretia.core.view.RoundedCornerView) bindings[11],
                (com.briretia.core.view.RoundedCornerView) bindings[12],
                (com.briretia.core.view.RoundedCornerView) bindings[13],
                (com.briretia.core.view.RoundedCornerView) bindings[14],
                (com.briretia.core.view.RoundedCornerView) bindings[15],
                (com.briretia.core.view.RoundedCornerView) bindings[16],
                (com.briretia.core.view.RoundedCornerView) bindings[3],
                (com.briretia.core.view.RoundedCornerView) bindings[17],
                (com.briretia.core.view.RoundedCornerView) bindings[18],
                (com.briretia.core.view.RoundedCornerView) bindings[19],
                (com.briretia.core.view.RoundedCornerView) bindings[4],
                (com.briretia.core.view.RoundedCornerView) bindings[5],
                (com.briretia.core.view.RoundedCornerView) bindings[6],
                (com.briretia.core.view.RoundedCornerView) bindings[7],
                (com.briretia.core.view.RoundedCornerView) bindings[8],
                (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]);
        // Only the root's binding tag is cleared here.
        this.shimmerContainer.setTag(null);
        setRootTag(root);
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
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // There are no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, since there are no expressions to evaluate.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
//CHECKSTYLE:ON
