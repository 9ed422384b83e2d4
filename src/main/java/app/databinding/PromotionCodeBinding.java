/*
 * Gathers the promotion code screen's views and passes them to PromotionCodeBaseBinding. These
 * include an input field with clear and cancel controls, a voucher list with a confirm button, and
 * an empty state. mapBindings fills eighteen slots with the root FrameLayout in slot 0, and the
 * constructor casts each slot to the type the parent expects.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.briretia.commonbiz.R;

/**
 * Binds the promotion code layout, including the voucher list and the empty state. It has no
 * observed fields or variables, so invalidateAll() and executeBindings() only set and clear bit 1.
 */
public class PromotionCodeBinding extends PromotionCodeBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;

        // Seventeen ids take slots 1 to 17, one fewer than the size 18 given to mapBindings,
        // because slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.view_top_bar, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.promotionCode, 4);
        sViewsWithIds.put(R.id.clearButton, 5);
        sViewsWithIds.put(R.id.cancelButton, 6);
        sViewsWithIds.put(R.id.voucherLayout, 7);
        sViewsWithIds.put(R.id.vouchersRecyclerView, 8);
        sViewsWithIds.put(R.id.confirmPromotion, 9);
        sViewsWithIds.put(R.id.emptyView, 10);
        sViewsWithIds.put(R.id.emptyApplyLayout, 11);
        sViewsWithIds.put(R.id.emptyConfirm, 12);
        sViewsWithIds.put(R.id.emptyText, 13);
        sViewsWithIds.put(R.id.emptyImage, 14);
        sViewsWithIds.put(R.id.promotionCodeInputOverlay, 15);
        sViewsWithIds.put(R.id.applyPromoCode, 16);
        sViewsWithIds.put(R.id.view_promotion_place, 17);
    }

    public PromotionCodeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private PromotionCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order starts with applyPromoCode (slot 16) and cancelButton (slot 6) and puts the
        // root (slot 0) thirteenth. The three Button, two FrameLayout, two LinearLayout, three
        // TextView and two View slots can swap silently, so check each cast against its slot when
        // editing.
        super(bindingComponent, root, 0, (Button) bindings[16], (TextView) bindings[6], (ImageView) bindings[5], (Button) bindings[9], (LinearLayout) bindings[1], (FrameLayout) bindings[11], (Button) bindings[12], (LottieAnimationView) bindings[14], (TextView) bindings[13], (ConstraintLayout) bindings[10], (EditText) bindings[4], (RelativeLayout) bindings[15], (FrameLayout) bindings[0], (TextView) bindings[3], (View) bindings[17], (View) bindings[2], (LinearLayout) bindings[7], (RecyclerView) bindings[8]);
        this.mDirtyFlags = -1L;
        // The root is also the parent's rootLayout field; its tag is cleared after mapBindings has
        // read it.
        this.rootLayout.setTag(null);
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
            // After construction the flags stay 1 until the first executeBindings() resets them to
            // 0, and hasPendingBindings() reports that window.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return false;
    }


    @Override  // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // With a localFieldCount of 0 no observable is tracked here, and any call returns false.
        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
