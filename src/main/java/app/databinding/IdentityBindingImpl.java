/*
 * Takes an IdentityViewModel through setViewModel or setVariable and redraws when either the model
 * or its UI-state LiveData changes. That LiveData is registered as local field 0, so its updates
 * arrive through onFieldChange. Dirty bits in mDirtyFlags decide the work of each pass: a LiveData
 * change refreshes only the enabled state of textOne, while a new model or a full invalidation
 * also re-reads the validator. The other views are captured once in the constructor, with nothing
 * bound to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.briretia.commonbiz.R;
import com.briretia.paylater.challenge.IdentityViewModel;
import com.briretia.paylater.challenge.VerifyICNumberUIModel;

import com.briretia.commonbiz.BR;

/**
 * Binds the identity screen. It sets the id-number validator on identityNumber and sets the enabled
 * state of textOne from the view model's UI-state LiveData.
 */
public class IdentityBindingImpl extends BaseIdentityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 2 (root, identityNumber, textOne) have no entry here. The ids below fill slots 3 to
        // 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvDesc, 5);
        sViewsWithIds.put(R.id.tvHint, 6);
        sViewsWithIds.put(R.id.identityDob, 7);
        sViewsWithIds.put(R.id.tvSwitch, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // dirty flag: 0x1 data LiveData, 0x2 view model, 0x4 full rebind
    private long mDirtyFlags = -1L;
    public IdentityBindingImpl(@Nullable DataBindingComponent bindingComponent,
                               @NonNull View root) {
        // 9 slots: the root, identityNumber, textOne and the six ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IdentityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot 0 of the observer table is taken by the UI-state LiveData registered
        // in executeBindings.
        super(bindingComponent, root, 1
            , (com.briretia.moudle.credit.ui.AACField) bindings[7]
            , (com.briretia.moudle.credit.ui.AACField) bindings[1]
            , (com.briretia.core.view.CustomizedToolbar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.identityNumber.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textOne.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4 and requests the first pass, which then updates both the validator
        // and the enabled state.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x7 and the 0x6 masks, so a full invalidation redoes
                // every binding.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Only a fieldId equal to BR._all sets bit 0x1 and returns true; any other id leaves the flags
     * untouched and returns false.
     */
    private boolean onChangeViewModelData(LiveData<VerifyICNumberUIModel> ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable IdentityViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 means a new model, so both the LiveData registration and the validator must
            // be redone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (com.briretia.commonbiz.BR.viewModel == variableId) {
            setViewModel((IdentityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one registered, through updateLiveDataRegistration(0,
                // ...); every other id returns false.
                return onChangeViewModelData((LiveData<VerifyICNumberUIModel>) object, fieldId);
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under the lock, so bits set while this pass runs survive for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<VerifyICNumberUIModel> viewModelData = null;
        kotlin.jvm.functions.Function1<java.lang.String, java.lang.String> viewModelIdNumberValidator = null;
        VerifyICNumberUIModel viewModelDataGetValue = null;
        boolean viewModelDataValueShowProgress = false;
        IdentityViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                            if (viewModel != null) {
                                viewModelData = viewModel.getUiState();
                            }

                    // Runs on every pass that re-reads the state, also when the value is null, so
                    // local field 0 follows whichever LiveData the current model exposes.
                    updateLiveDataRegistration(0, viewModelData);


                                if (viewModelData != null) {
                                    viewModelDataGetValue = viewModelData.getValue();
                                }


                                // A null model, a null LiveData or a LiveData with no value yet
                                // leaves the flag false, so textOne ends up disabled.
                                if (viewModelDataGetValue != null) {
                                    viewModelDataValueShowProgress = viewModelDataGetValue.getEnableConfirmButton(); // set by setProgress once the fields are filled
                                }
                // The validator depends only on the model, so a LiveData-only change skips it:
                // flags 0x1 & 0x6 is 0, while 0x2 & 0x6 is 2.
                if ((dirtyFlags & 0x6L) != 0) {

                            if (viewModel != null) {
                                viewModelIdNumberValidator = viewModel.getIdNumberValidator();
                            }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null model, a null rule is passed on.
            this.identityNumber.setValidRule(viewModelIdNumberValidator);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // textOne is enabled exactly when the confirm button is (enableConfirmButton).
            this.textOne.setEnabled(viewModelDataValueShowProgress);
        }
    }
}
