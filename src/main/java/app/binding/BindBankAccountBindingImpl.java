/*
 * Applies the view model's two ID-number validation functions to the ID-number field: one as the
 * field's main rule and one checked on focus change. setViewModel stores the model, sets bit 0x1
 * and requests a rebind. executeBindings takes the bits, reads both functions and hands them to
 * the field. The bank-name field and the logo are only referenced, not bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.moudle.credit.ui.AACField;
import com.briretia.payment.v1.BR;
import com.briretia.payment.v1.R;
import com.briretia.payment.v1.bind.ui.viewModel.BindBankAccountViewModel;

/**
 * Dirty bits: 0x1 view model, 0x2 full rebind from invalidateAll(). No LiveData is observed, so the rules
 * refresh only when the view model is replaced.
 */
public class BindBankAccountBindingImpl extends BindBankAccountBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; slots 2 and 3 are found by id, and slot 1, the ID-number field,
        // through its layout tag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etBankName, 2);
        sViewsWithIds.put(R.id.ivBankLogo, 3);
    }
    private final ConstraintLayout rootLayout;

    public BindBankAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BindBankAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (AACField) bindings[2]
            , (AACField) bindings[1]
            , (ImageView) bindings[3]
            );
        this.etIdNumber.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Other variable ids return false; the viewModel id is taken from the commonbiz BR class.
        if (com.briretia.commonbiz.BR.viewModel == variableId) {
            setViewModel((BindBankAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(BindBankAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of the view-model change before the rebind runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared together under the lock, so a setViewModel that races
            // with this pass schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindBankAccountViewModel viewModel = mViewModel;
        kotlin.jvm.functions.Function1<String, String> focusValidRule = null;
        kotlin.jvm.functions.Function1<String, String> validRule = null;

        // Example: after setViewModel dirtyFlags is 0x1, after invalidateAll it is 0x2; either
        // matches 0x3. A null view model leaves both rules null, and they are still pushed to the
        // field.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.idNumValidRule
                    focusValidRule = viewModel.getIdNumValidRule();
                    // read viewModel.idNumEmptyValidRule
                    validRule = viewModel.getIdNumEmptyValidRule();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // getIdNumEmptyValidRule goes to setValidRule and getIdNumValidRule goes to the
            // focus-change hook; swapping them would change when each check fires.
            this.etIdNumber.setValidRule(validRule);
            this.etIdNumber.setValidRuleOnFocusChanged(focusValidRule);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
