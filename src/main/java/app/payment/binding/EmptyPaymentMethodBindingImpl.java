/*
 * Concrete binding for the empty payment-method screen that binds no expressions itself and
 * coordinates two included layouts, debit card and bank account. Invalidation, pending checks, the
 * lifecycle owner and execution are each forwarded to both included bindings. Their whole-object
 * changes set bits in a local mask. executeBindings clears that mask and runs the two included
 * bindings, debit card first.
 */
package app.payment.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.briretia.core.view.CustomizedToolbar;
import com.briretia.payment.R;

import com.briretia.payment.BR;
import databinding.LayoutEmptyBankAccountBinding;
import app.databinding.LayoutEmptyDebitCardBinding;

public class EmptyPaymentMethodBindingImpl extends EmptyPaymentMethodBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both layouts are included directly in the root (slot 0). Names pair with slots by
        // position: the debit card binding lands in slot 1 and the bank account binding in slot 2,
        // matching the casts in the constructor.
        sIncludes.setIncludes(
            0, new String[] {"layout_empty_debit_card", "layout_empty_bank_account"},
            new int[] {1, 2}, new int[] {com.briretia.commonbiz.R.layout.layout_empty_debit_card, com.briretia.commonbiz.R.layout.layout_empty_bank_account});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    private final ConstraintLayout rootLayout;
    // variables
    // dirty bits: 0x1 bank account include, 0x2 debit card include, 0x4 full invalidation
    private long mDirtyFlags = -1L;
    public EmptyPaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EmptyPaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observed fields: 0 maps to the bank account binding and 1 to the debit card
        // binding, the reverse of their slot order.
        super(bindingComponent, root, 2
            , (LayoutEmptyBankAccountBinding) bindings[2]
            , (LayoutEmptyDebitCardBinding) bindings[1]
            , (CustomizedToolbar) bindings[3]
            );
        setContainedBinding(this.layoutEmptyBankAccount);
        setContainedBinding(this.layoutEmptyDebitCard);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidation, but executeBindings reads no bits. What
                // matters is that both children are invalidated too.
                mDirtyFlags = 0x4L;
        }
        layoutEmptyDebitCard.invalidateAll();
        layoutEmptyBankAccount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout makes this binding report pending, since its
        // executeBindings runs theirs.
        if (layoutEmptyDebitCard.hasPendingBindings()) {
            return true;
        }
        if (layoutEmptyBankAccount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutEmptyDebitCard.setLifecycleOwner(lifecycleOwner);
        layoutEmptyBankAccount.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Example: a whole-object change in the debit card binding arrives as field 1 and sets
        // 0x2. The same change in the bank account binding arrives as field 0 and sets 0x1.
        switch (localFieldId) {
            case 0 :
                return onBankAccountChanged((LayoutEmptyBankAccountBinding) variable, fieldId);
            case 1 :
                return onDebitCardChanged((LayoutEmptyDebitCardBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onBankAccountChanged(LayoutEmptyBankAccountBinding BankAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDebitCardChanged(LayoutEmptyDebitCardBinding DebitCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing without reading is enough, because every pass runs both included bindings
            // whichever bit was set.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.layoutEmptyDebitCard);
        ViewDataBinding.executeBindingsOn(this.layoutEmptyBankAccount);
    }
}
