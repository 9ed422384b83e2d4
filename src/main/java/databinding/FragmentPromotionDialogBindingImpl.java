/*
 * Maps the promotion dialog's view tree into the thirteen typed fields of
 * FragmentPromotionDialogBinding. The constructor fills a fourteen-slot array by id and passes
 * slots 1 to 13 up in order. It then clears the root RelativeLayout's tag, attaches to the root
 * and schedules a first pass. No bind step sets any view, so each pass only clears the dirty flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds fragment_promotion_dialog.xml: maps its views; the layout has no expressions.
 */
public class FragmentPromotionDialogBindingImpl extends FragmentPromotionDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes exist, so every non-root view is found only through the id table.
        sIncludes = null;
        // Slots 1 to 13 follow the parent constructor's parameter order. For example,
        // confirmBottom goes to slot 4 and becomes the fourth view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.briretia.commonbiz.R.id.applyButton, 1);
        sViewsWithIds.put(com.briretia.commonbiz.R.id.cancelButton, 2);
        sViewsWithIds.put(com.briretia.commonbiz.R.id.clearButton, 3);
        sViewsWithIds.put(com.briretia.commonbiz.R.id.confirmBottom, 4);
        sViewsWithIds.put(com.briretia.commonbiz.R.id.confirmTop, 5);
        sViewsWithIds.put(com.briretia.commonbiz.R.id.dialogContainer, 6);
        sViewsWithIds.put(com.briretia.commonbiz.R.id.emptyArea, 7);
        sViewsWithIds.put(com.briretia.commonbiz.R.id.emptyView, 8);
        sViewsWithIds.put(com.briretia.commonbiz.R.id.focusView, 9);
        sViewsWithIds.put(com.briretia.commonbiz.R.id.promotionCode, 10);
        sViewsWithIds.put(com.briretia.commonbiz.R.id.promotionCodeInputOverlay, 11);
        sViewsWithIds.put(com.briretia.commonbiz.R.id.voucherLayout, 12);
        sViewsWithIds.put(com.briretia.commonbiz.R.id.vouchersRecyclerView, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPromotionDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots hold the root at 0 and the thirteen id views after it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPromotionDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the slot's view type and the parent parameter at that
        // position. A mismatch fails with ClassCastException or fills the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root is a RelativeLayout kept privately. Its mapping tag is cleared here, and
        // setRootTag then stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This lowers the initial all-ones flag to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared, so every id is refused and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
