/*
 * Connects an address form's save button and eight fields to an edit-address view model. Each
 * field gets an edit rule, seven of them also get a focus-loss rule, and the button's enabled
 * state follows the model's submitEnabled LiveData. Setting the model through setVariable or
 * setViewModel marks a bit and schedules a rebind, and a LiveData update arrives through
 * onFieldChange and marks another. executeBindings takes and clears the bits under the lock, reads
 * from the model only what those bits call for, and then pushes the results onto the views. The
 * button is refreshed on any bit, but the rules are refreshed only for a new model or a full
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.commonbiz.R;

import com.briretia.commonbiz.BR;

/**
 * Binds activity_edit_address.xml: the view model's rules on the address fields, as each edit and each focus loss
 * checks them, and its submitEnabled on the save button. Dirty bits: 0x1 submitEnabled LiveData, 0x2 view model,
 * 0x4 full rebind from invalidateAll().
 */
public class EditAddressBindingImpl extends EditAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The nineteen ids take slots 1 to 19 and slot 0 is the
        // root, which is why mapBindings below sizes the array at 20.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.field, 3);
        sViewsWithIds.put(R.id.field1, 4);
        sViewsWithIds.put(R.id.field2, 5);
        sViewsWithIds.put(R.id.field3, 6);
        sViewsWithIds.put(R.id.field4, 7);
        sViewsWithIds.put(R.id.field5, 8);
        sViewsWithIds.put(R.id.field6, 9);
        sViewsWithIds.put(R.id.field7, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.etAddress, 12);
        sViewsWithIds.put(R.id.etAddressLine2, 13);
        sViewsWithIds.put(R.id.etCountry, 14);
        sViewsWithIds.put(R.id.etEmail, 15);
        sViewsWithIds.put(R.id.etFirstName, 16);
        sViewsWithIds.put(R.id.etLastName, 17);
        sViewsWithIds.put(R.id.etPhoneNumber, 18);
        sViewsWithIds.put(R.id.etZip, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EditAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private EditAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, slot 0, which executeBindings fills with the
        // submitEnabled LiveData through updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.view.View) bindings[2]
            , (com.briretia.moudle.credit.ui.AACField) bindings[3]
            , (com.briretia.moudle.credit.ui.AACField) bindings[4]
            , (com.briretia.moudle.credit.ui.AACField) bindings[5]
            , (com.briretia.moudle.credit.ui.AACField) bindings[6]
            , (com.briretia.moudle.credit.ui.AACField) bindings[7]
            , (com.briretia.moudle.credit.ui.AACField) bindings[8]
            , (com.briretia.moudle.credit.ui.AACField) bindings[9]
            , (com.briretia.moudle.credit.ui.AACField) bindings[10]
            , (com.briretia.core.view.CustomizedToolbar) bindings[11]
            , (com.briretia.moudle.credit.ui.AACField) bindings[12]
            , (com.briretia.moudle.credit.ui.AACField) bindings[13]
            , (com.briretia.moudle.credit.ui.AACField) bindings[14]
            , (com.briretia.moudle.credit.ui.AACField) bindings[15]
            , (com.briretia.moudle.credit.ui.AACField) bindings[16]
            , (com.briretia.moudle.credit.ui.AACField) bindings[17]
            , (com.briretia.moudle.credit.ui.AACField) bindings[18]
            , (com.briretia.moudle.credit.ui.AACField) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the button and the eight et fields, the views that
        // executeBindings writes to. The other mapped views are held as references only.
        this.button.setTag(null);
        this.etAddress.setTag(null);
        this.etAddressLine2.setTag(null);
        this.etCountry.setTag(null);
        this.etEmail.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.etZip.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit, so the first pass reads both the LiveData and every
        // rule.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. 0x4 alone falls inside both the 0x7
                // and 0x6 masks, so the next pass redoes everything.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Because of the cast, an object of another type passed under BR.viewModel throws
            // ClassCastException instead of returning false.
            setViewModel((com.briretia.paylater.moudle.address.ui.viewModel.EditAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.briretia.paylater.moudle.address.ui.viewModel.EditAddressViewModel ViewModel) {
        // The field is written before the bit is set, so the pass that 0x2 triggers reads the new
        // model. A null model is accepted: that pass unregisters the LiveData, disables the button
        // and hands null to every rule setter.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear that viewModel changed before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only registered one, so any other id falls through to
                // false.
                return onChangeViewModelSubmitEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubmitEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSubmitEnabled, int fieldId) {
        // Only a whole-object change (BR._all), which is what a LiveData update reports, marks
        // 0x1. Returning true tells the base class that a rebind is needed.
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
        // The flags are copied and zeroed under the lock before any reads. A change that lands
        // while views are being updated then sets fresh bits and gets its own pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.briretia.paylater.moudle.address.ui.viewModel.EditAddressViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSubmitEnabled = null;
        java.lang.Boolean viewModelSubmitEnabledGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitEnabledGetValue = false;
        kotlin.jvm.functions.Function1<java.lang.String, java.lang.String> viewModelValidateFirstName = null;
        kotlin.jvm.functions.Function1<java.lang.String, java.lang.String> viewModelValidateFirstNameOnFocusChanged = null;
        kotlin.jvm.functions.Function1<java.lang.String, java.lang.String> viewModelValidateLastName = null;
        kotlin.jvm.functions.Function1<java.lang.String, java.lang.String> viewModelValidateLastNameOnFocusChanged = null;
        kotlin.jvm.functions.Function1<java.lang.String, java.lang.String> viewModelValidatePhoneNumber = null;
        kotlin.jvm.functions.Function1<java.lang.String, java.lang.String> viewModelValidatePhoneNumberOnFocusChanged = null;
        kotlin.jvm.functions.Function1<java.lang.String, java.lang.String> viewModelValidateEmail = null;
        kotlin.jvm.functions.Function1<java.lang.String, java.lang.String> viewModelValidateEmailOnFocusChanged = null;
        kotlin.jvm.functions.Function1<java.lang.String, java.lang.String> viewModelValidateAddress = null;
        kotlin.jvm.functions.Function1<java.lang.String, java.lang.String> viewModelValidateAddressOnFocusChanged = null;
        kotlin.jvm.functions.Function1<java.lang.String, java.lang.String> viewModelValidateAddressLevelRule = null;
        kotlin.jvm.functions.Function1<java.lang.String, java.lang.String> viewModelValidateAddressLevelOnFocusChanged = null;
        kotlin.jvm.functions.Function1<java.lang.String, java.lang.String> viewModelValidateZip = null;
        kotlin.jvm.functions.Function1<java.lang.String, java.lang.String> viewModelValidateZipOnFocusChanged = null;
        kotlin.jvm.functions.Function1<java.lang.String, java.lang.String> viewModelValidateApartment = null;

        // 0x7 covers all three bits, so a LiveData change, a new model or a full rebind each cause
        // submitEnabled to be read again.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.submitEnabled
                    viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                }
                // Registering slot 0 again on each such pass moves the observer to whichever
                // LiveData the current model returns. The observer is dropped when the model or
                // its LiveData is null.
                updateLiveDataRegistration(0, viewModelSubmitEnabled);

                if (viewModelSubmitEnabled != null) {
                    // read viewModel.submitEnabled.getValue()
                    viewModelSubmitEnabledGetValue = viewModelSubmitEnabled.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.submitEnabled.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubmitEnabledGetValue);
            // Rules are read again only for 0x2 or 0x4. A pass caused by submitEnabled alone has
            // dirtyFlags 0x1, and 0x1 & 0x6 = 0, so every field keeps its rules.
            if ((dirtyFlags & 0x6L) != 0) {
                    // With no model, every rule local stays null and the block below passes null
                    // to each field.
                    if (viewModel != null) {
                        // read viewModel.validateFirstName
                        viewModelValidateFirstName = viewModel.getValidateFirstName();
                        // read viewModel.validateFirstNameOnFocusChanged
                        viewModelValidateFirstNameOnFocusChanged = viewModel.getValidateFirstNameOnFocusChanged();
                        // read viewModel.validateLastName
                        viewModelValidateLastName = viewModel.getValidateLastName();
                        // read viewModel.validateLastNameOnFocusChanged
                        viewModelValidateLastNameOnFocusChanged = viewModel.getValidateLastNameOnFocusChanged();
                        // read viewModel.validatePhoneNumber
                        viewModelValidatePhoneNumber = viewModel.getValidatePhoneNumber();
                        // read viewModel.validatePhoneNumberOnFocusChanged
                        viewModelValidatePhoneNumberOnFocusChanged = viewModel.getValidatePhoneNumberOnFocusChanged();
                        // read viewModel.validateEmail
                        viewModelValidateEmail = viewModel.getValidateEmail();
                        // read viewModel.validateEmailOnFocusChanged
                        viewModelValidateEmailOnFocusChanged = viewModel.getValidateEmailOnFocusChanged();
                        // read viewModel.validateAddress
                        viewModelValidateAddress = viewModel.getValidateAddress();
                        // read viewModel.validateAddressOnFocusChanged
                        viewModelValidateAddressOnFocusChanged = viewModel.getValidateAddressOnFocusChanged();
                        // read viewModel.validateAddressLevelRule
                        viewModelValidateAddressLevelRule = viewModel.getValidateAddressLevelRule();
                        // read viewModel.validateAddressLevelOnFocusChanged
                        viewModelValidateAddressLevelOnFocusChanged = viewModel.getValidateAddressLevelOnFocusChanged();
                        // read viewModel.validateZip
                        viewModelValidateZip = viewModel.getValidateZip();
                        // read viewModel.validateZipOnFocusChanged
                        viewModelValidateZipOnFocusChanged = viewModel.getValidateZipOnFocusChanged();
                        // read viewModel.validateApartment
                        viewModelValidateApartment = viewModel.getValidateApartment();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.button.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitEnabledGetValue);
        }
        // Each field receives its edit rule and its focus-loss rule from the matching pair of
        // getters.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.etFirstName.setValidRule(viewModelValidateFirstName);
            this.etFirstName.setValidRuleOnFocusChanged(viewModelValidateFirstNameOnFocusChanged);
            this.etLastName.setValidRule(viewModelValidateLastName);
            this.etLastName.setValidRuleOnFocusChanged(viewModelValidateLastNameOnFocusChanged);
            this.etPhoneNumber.setValidRule(viewModelValidatePhoneNumber);
            this.etPhoneNumber.setValidRuleOnFocusChanged(viewModelValidatePhoneNumberOnFocusChanged);
            this.etEmail.setValidRule(viewModelValidateEmail);
            this.etEmail.setValidRuleOnFocusChanged(viewModelValidateEmailOnFocusChanged);
            this.etAddress.setValidRule(viewModelValidateAddress);
            this.etAddress.setValidRuleOnFocusChanged(viewModelValidateAddressOnFocusChanged);
            // The country field takes the address-level pair of rules, not a pair of its own.
            this.etCountry.setValidRule(viewModelValidateAddressLevelRule);
            this.etCountry.setValidRuleOnFocusChanged(viewModelValidateAddressLevelOnFocusChanged);
            this.etZip.setValidRule(viewModelValidateZip);
            this.etZip.setValidRuleOnFocusChanged(viewModelValidateZipOnFocusChanged);
            // The second address line gets only an edit rule. No focus-loss rule is set on it
            // here, so it keeps whatever the field already had.
            this.etAddressLine2.setValidRule(viewModelValidateApartment);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
