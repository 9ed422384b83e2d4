/*
 * Connects an edit-profile screen to its view model. The model's e-mail validator becomes the
 * validation field's rule, the emailChanged LiveData decides whether the submit button is enabled,
 * and a click on that button calls saveEmail. The model arrives through setVariable or
 * setViewModel and LiveData updates arrive through onFieldChange; both only set dirty bits and
 * schedule a pass. executeBindings snapshots the bits, reads from the model only what they call
 * for, and then updates the button and the field.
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
 * Binds activity_edit_profile.xml: the view model's e-mail rule on its field, its emailChanged on the save button's
 * enabled state and saveEmail on its click. Dirty bits: 0x1 emailChanged LiveData, 0x2 view model, 0x4 full rebind.
 */
public class EditProfileBindingImpl extends EditProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen ids take slots 1 to 14 after the root in slot 0, giving the array size of 15
        // below. Most of these views go to the superclass as plain references and are never
        // written here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.submitButton, 1);
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.validationField, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.icon, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.subtitleText, 9);
        sViewsWithIds.put(R.id.descText, 10);
        sViewsWithIds.put(R.id.hintText, 11);
        sViewsWithIds.put(R.id.switchText, 12);
        sViewsWithIds.put(R.id.dobText, 13);
        sViewsWithIds.put(R.id.etEmailHint, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private EditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, is reserved for the emailChanged LiveData.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (com.briretia.moudle.credit.ui.AACField) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.briretia.core.view.CustomizedToolbar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the submit button and the validation field have their tags cleared, since those are
        // the views that executeBindings writes to.
        this.submitButton.setTag(null);
        this.validationField.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits inside both masks used in executeBindings, so a full rebind reads the
                // LiveData, the validator and the click target again.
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
            // A variable of another type under BR.viewModel fails at this cast rather than
            // returning false.
            setViewModel((com.briretia.paylater.moudle.me.edit.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.briretia.paylater.moudle.me.edit.EditProfileViewModel ViewModel) {
        // A null model is accepted. The next pass disables the button, removes its click listener
        // and gives the field a rule that returns null for any input.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEmailChanged, int fieldId) {
        // Only BR._all marks 0x1, and only the button's enabled state depends on that bit.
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
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock before any reads, so a change that lands
        // during the pass schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // It is final because the click lambda below captures it. The listener keeps calling
        // saveEmail on this model until a later pass replaces it.
        final com.briretia.paylater.moudle.me.edit.EditProfileViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEmailChanged = null;
        java.lang.Boolean viewModelEmailChangedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmailChangedGetValue = false;
        kotlin.jvm.functions.Function1<java.lang.String, java.lang.String> viewModelEmailValidator = null;

        // Any of the three bits causes emailChanged to be read again.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emailChanged
                    viewModelEmailChanged = viewModel.getEmailChanged();
                }
                // Registering slot 0 again follows the current model's LiveData, or drops the
                // observer when there is none.
                updateLiveDataRegistration(0, viewModelEmailChanged);

                // When the LiveData or its value is null, safeUnbox yields false and the button
                // stays disabled.
                if (viewModelEmailChanged != null) {
                    // read viewModel.emailChanged.getValue()
                    viewModelEmailChangedGetValue = viewModelEmailChanged.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emailChanged.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelEmailChangedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmailChangedGetValue);
            // The validator is read only for a new model or a full rebind. A pass caused by
            // emailChanged alone gives 0x1 & 0x6 = 0 and leaves the listener and the rule
            // untouched.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emailValidator
                        viewModelEmailValidator = viewModel.getEmailValidator();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.submitButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEmailChangedGetValue);
        }
        // The listener and the rule are set together under 0x6, so a change of model swaps both in
        // the same pass.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.submitButton.setOnClickListener(viewModel != null ? v -> viewModel.saveEmail() : null);
            // When the model gives no validator, a rule that returns null for every string is
            // installed instead of passing null to setValidRule.
            this.validationField.setValidRule(viewModelEmailValidator != null ? viewModelEmailValidator : s -> null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
