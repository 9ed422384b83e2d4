/*
 * Concrete binding for the bank account form that applies two validator functions from the view
 * model to the ID number field. Setting the view model marks bit 0x1 and requests a rebind.
 * executeBindings then takes and clears the mask and, if any bit is set, reads both validators and
 * hands them to etIdNumber. Nothing is observed, so later changes inside the view model reach the
 * field only through another setViewModel or invalidateAll.
 */
package app.payment.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.moudle.credit.ui.AACField;
import com.briretia.payment.R;
import com.briretia.payment.bind.ui.viewModel.BindBankAccountViewModel;

import com.briretia.payment.BR;
import kotlin.jvm.functions.Function1;

public class BindBankAccountBindingImpl extends BindBankAccountBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so all four slots come from the root, binding tags or
        // view IDs.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // etIdNumber, in slot 1, is found by tag rather than ID; it is the one view with
        // bound values.
        sViewsWithIds.put(R.id.etBankName, 2);
        sViewsWithIds.put(R.id.ivBankLogo, 3);
    }
    // views
    private final ConstraintLayout rootLayout;
    // variables
    // dirty bits: 0x1 view model, 0x2 full invalidation
    private long mDirtyFlags = -1L;
    public BindBankAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BindBankAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observed fields, which is why onFieldChange has no cases.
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
                // Full invalidation is bit 0x2, which the 0x3 mask in executeBindings covers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel ID is accepted. Other IDs return false and leave the binding
        // unchanged.
        if (com.briretia.commonbiz.BR.viewModel == variableId) {
            setViewModel((BindBankAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(BindBankAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setViewModel during the pass sets a new bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Function1<String, String> viewModelGetIdNumValidatorJavaLangObjectViewModelGetIdNumEmptyValidator$String = null;
        BindBankAccountViewModel viewModel = mViewModel;
        Function1<String, String> viewModelGetIdNumValidator = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model, both validators stay null and are still passed to the
                // field, replacing any earlier rules.
                if (viewModel != null) {
                    // read viewModel.getIdNumValidator()
                    viewModelGetIdNumValidator = viewModel.getIdNumValidator();
                    // read viewModel.getIdNumEmptyValidator()
                    viewModelGetIdNumValidatorJavaLangObjectViewModelGetIdNumEmptyValidator$String = viewModel.getIdNumEmptyValidator();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Note the pairing: getIdNumEmptyValidator feeds setValidRule, while getIdNumValidator
            // feeds setValidRuleOnFocusChanged.
            this.etIdNumber.setValidRule(viewModelGetIdNumValidatorJavaLangObjectViewModelGetIdNumEmptyValidator$String);
            this.etIdNumber.setValidRuleOnFocusChanged(viewModelGetIdNumValidator);
        }
    }
}
