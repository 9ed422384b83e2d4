/*
 * Binds the personal information edit screen to one PersonalInfoViewData. Setting personalInfo
 * marks bit 0x2 and schedules a pass, and a change to its canGoNext LiveData comes back through
 * onFieldChange as bit 0x1. executeBindings takes and clears the bits under the lock. On bit 0x2
 * it hands the four fields their validation rules and points the next button's clicks at the view
 * data; on every pass it sets the button's enabled state from canGoNext. With no view data set, a
 * pass changes no view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.paylater.R;

/**
 * Binds activity_personal_information_edit.xml: maps its views and includes, and binds the fields'
 * rules and the next button to the personal info view data.
 */
public class ActivityPersonalInformationEditBindingImpl extends ActivityPersonalInformationEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings uses these slot numbers as indexes into its result, so each must stay below
        // the array size of 8 passed in the public constructor; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.focusView, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.icNumber, 4);
        sViewsWithIds.put(R.id.dateOfBirth, 5);
        sViewsWithIds.put(R.id.email, 6);
        sViewsWithIds.put(R.id.nextButton, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPersonalInformationEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalInformationEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed slots, matching the single canGoNext LiveData watched in
        // slot 0.
        super(bindingComponent, root, 1
            , (com.briretia.core.view.CustomizedToolbar) bindings[1]
            , (android.view.View) bindings[2]
            , (com.briretia.moudle.credit.ui.AACField) bindings[3]
            , (com.briretia.moudle.credit.ui.AACField) bindings[4]
            , (com.briretia.moudle.credit.ui.AACField) bindings[5]
            , (com.briretia.moudle.credit.ui.AACField) bindings[6]
            , (android.widget.Button) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With both bits set, the next pass reapplies the rules and the click listener as
                // well as the enabled state.
                mDirtyFlags = 0x3L;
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
        // Returns true only for the two variable ids this layout declares; a value of the wrong
        // type for either fails with a ClassCastException.
        boolean variableSet = true;
        if (com.briretia.commonbiz.BR.viewModel == variableId) {
            setViewModel((com.briretia.moudle.credit.ui.viewmodel.PersonalInfoViewModel) variable);
        }
        else if (com.briretia.commonbiz.BR.personalInfo == variableId) {
            setPersonalInfo((com.briretia.moudle.credit.ui.viewmodel.PersonalInfoViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.briretia.moudle.credit.ui.viewmodel.PersonalInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    public void setPersonalInfo(@Nullable com.briretia.moudle.credit.ui.viewmodel.PersonalInfoViewData PersonalInfo) {
        this.mPersonalInfo = PersonalInfo;
        synchronized(this) {
            // Bit 0x2 is what makes the next pass reapply the rules and the click listener;
            // otherwise the listener bound to the earlier view data would stay on the button.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0: personalInfo.canGoNext, which enables the next button.
        if (localFieldId == 0 && fieldId == com.briretia.commonbiz.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.briretia.moudle.credit.ui.viewmodel.PersonalInfoViewData personalInfo = mPersonalInfo;
        if (personalInfo == null) {
            // The flags are already cleared at this point, so the views keep whatever the last
            // pass set.
            return;
        }
        // The fields' rules keep the view data in step with what is typed; the next button takes
        // its taps to the view data and is enabled while every field is valid.
        androidx.lifecycle.MutableLiveData<Boolean> canGoNext = personalInfo.getCanGoNext();
        // This runs on each pass so that the LiveData of the current view data is the one watched
        // in slot 0.
        updateLiveDataRegistration(0, canGoNext);
        if ((dirtyFlags & 0x2L) != 0) {
            name.setValidRule(personalInfo.getNameValidRule());
            icNumber.setValidRule(personalInfo.getIdNumValidRule());
            dateOfBirth.setValidRule(personalInfo.getDateValidRule());
            email.setValidRule(personalInfo.getEmailValidRule());
            nextButton.setOnClickListener(personalInfo::sendViewEvent);
        }
        // This runs on every pass, so a canGoNext change (bit 0x1 alone) updates only the button.
        // A null value counts as false: for example, before the LiveData is first set, the button
        // stays disabled.
        nextButton.setEnabled(Boolean.TRUE.equals(canGoNext.getValue()));
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
