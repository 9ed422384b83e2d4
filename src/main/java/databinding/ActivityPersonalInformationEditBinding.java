/*
 * Declares the typed view fields and the two variables of the personal information edit screen,
 * and leaves setting the variables and binding them to a subclass. The constructor takes each view
 * already found in the layout and fixes it in a final field. The viewModel and personalInfo values
 * live in protected fields that the subclass setters write and the getters read back.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_personal_information_edit.xml, as its binding declares them.
 */
public abstract class ActivityPersonalInformationEditBinding extends ViewDataBinding {
    @NonNull
    public final com.briretia.core.view.CustomizedToolbar header;

    @NonNull
    public final android.view.View focusView;

    @NonNull
    public final com.briretia.moudle.credit.ui.AACField name;

    @NonNull
    public final com.briretia.moudle.credit.ui.AACField icNumber;

    @NonNull
    public final com.briretia.moudle.credit.ui.AACField dateOfBirth;

    @NonNull
    public final com.briretia.moudle.credit.ui.AACField email;

    @NonNull
    public final android.widget.Button nextButton;

    protected ActivityPersonalInformationEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.briretia.core.view.CustomizedToolbar header,
            android.view.View focusView,
            com.briretia.moudle.credit.ui.AACField name,
            com.briretia.moudle.credit.ui.AACField icNumber,
            com.briretia.moudle.credit.ui.AACField dateOfBirth,
            com.briretia.moudle.credit.ui.AACField email,
            android.widget.Button nextButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.focusView = focusView;
        this.name = name;
        this.icNumber = icNumber;
        this.dateOfBirth = dateOfBirth;
        this.email = email;
        this.nextButton = nextButton;
    }

    @Nullable
    protected com.briretia.moudle.credit.ui.viewmodel.PersonalInfoViewModel mViewModel;

    @Nullable
    protected com.briretia.moudle.credit.ui.viewmodel.PersonalInfoViewData mPersonalInfo;

    /**
     * getViewModel reads mViewModel, so an implementation has to store the argument there for the
     * getter to return it.
     */
    public abstract void setViewModel(@Nullable com.briretia.moudle.credit.ui.viewmodel.PersonalInfoViewModel viewModel);

    @Nullable
    public com.briretia.moudle.credit.ui.viewmodel.PersonalInfoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * getPersonalInfo reads mPersonalInfo, so an implementation has to store the argument there
     * for the getter to return it.
     */
    public abstract void setPersonalInfo(@Nullable com.briretia.moudle.credit.ui.viewmodel.PersonalInfoViewData personalInfo);

    @Nullable
    public com.briretia.moudle.credit.ui.viewmodel.PersonalInfoViewData getPersonalInfo() {
        return mPersonalInfo;
    }
}
