/*
 * Wires the manage-payment-method layout, which has no bound expressions of its own, to the
 * included primary-card switch row. The constructor maps six slots, registers the row as a child
 * and invalidates. After that, each rebind just clears the local bits and lets the row run its own
 * bindings, while invalidateAll, hasPendingBindings and setLifecycleOwner pass through to the row.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.SwitchRowBinding;

import com.briretia.core.view.CustomizedToolbar;
import com.briretia.payment.v1.BR;
import com.briretia.payment.v1.R;

/**
 * Dirty bits: 0x1 included switch row, 0x4 full rebind from invalidateAll(). executeBindings() never tests them; they only
 * feed hasPendingBindings().
 */
public class BaseManagePaymentMethodBindingImpl extends BaseManagePaymentMethodBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 1, the container, holds the included switch row, whose binding lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_set_card_as_primary"},
            new int[] {2},
            new int[] {com.briretia.commonbiz.R.layout.layout_set_card_as_primary});
        // Slots 3 to 5 are found by resource id; slot 1 is found by its layout tag, hence the tag
        // reset in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.btnDel, 5);
    }
    private final RelativeLayout rootLayout;

    public BaseManagePaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BaseManagePaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, reserved for the included row as onFieldChange expects.
        super(bindingComponent, root, 1
            , (Button) bindings[5]
            , (View) bindings[4]
            , (SwitchRowBinding) bindings[2]
            , (LinearLayout) bindings[1]
            , (CustomizedToolbar) bindings[3]
            );
        setContainedBinding(this.setCardAsPrimary);
        this.llContainer.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment drops any earlier 0x1, which a full rebind covers anyway.
            mDirtyFlags = 0x4L;
        }
        setCardAsPrimary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (setCardAsPrimary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        setCardAsPrimary.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // This layout declares no variables, so every setVariable call is refused with false.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((SwitchRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(SwitchRowBinding IncludedLayout, int fieldId) {
        // Sets 0x1 only for whole-object changes, which keeps hasPendingBindings true until the
        // next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No bit is examined: no view here depends on data, so clearing is all the bits need.
            mDirtyFlags = 0;
        }
        // The nested row is flushed on every pass.
        ViewDataBinding.executeBindingsOn(this.setCardAsPrimary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
