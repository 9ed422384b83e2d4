/*
 * Collects the payment method dialog's views, including a card list, a confirm button and a group,
 * by slot from mapBindings and hands them to PaymentMethodDialogBinding. The root ConstraintLayout
 * from slot 0 becomes the parent's clContent field, so no separate root field is kept.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.briretia.commonbiz.R;

/**
 * Binds the payment method dialog layout. It observes nothing and has no variables, so only a full
 * refresh marks it dirty, and executeBindings() just clears the flag.
 */
public class PaymentMethodDialogBindingImpl extends PaymentMethodDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;

        // Eleven ids fill slots 1 to 11; with the root in slot 0, that gives the size 12 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctl_top, 1);
        sViewsWithIds.put(R.id.view_top_bar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.cl_db_card_unavailable, 4);
        sViewsWithIds.put(R.id.iv_prompt, 5);
        sViewsWithIds.put(R.id.tv_db_prompt_title, 6);
        sViewsWithIds.put(R.id.tv_db_prompt_content, 7);
        sViewsWithIds.put(R.id.rcy_cards, 8);
        sViewsWithIds.put(R.id.line1, 9);
        sViewsWithIds.put(R.id.btn_confirm, 10);
        sViewsWithIds.put(R.id.group_btn_confirm, 11);
    }

    public PaymentMethodDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PaymentMethodDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order: confirm button (slot 10), unavailable-card layout (4), root (0), top
        // layout (1), group (11), prompt image (5), line (9), list (8), prompt content (7), prompt
        // title (6), title (3) and top bar (2). The two plain View slots, 9 and 2, can be swapped
        // without a compile error.
        super(bindingComponent, root, 0, (Button) bindings[10], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[1], (Group) bindings[11], (ImageView) bindings[5], (View) bindings[9], (RecyclerView) bindings[8], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[3], (View) bindings[2]);
        this.mDirtyFlags = -1L;
        // clContent is the root here, so this clears the root's tag once mapBindings has used it.
        this.clContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero only between invalidateAll() and the next executeBindings().
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns false for any id, since no variable id is handled.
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
