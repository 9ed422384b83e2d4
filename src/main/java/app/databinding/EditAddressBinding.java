/*
 * Exposes the views of an address editing layout and its EditAddressViewModel. It carries two sets
 * of AACField references, field to field7 and the group from etAddress to etZip, plus a button, a
 * plain view and a toolbar. All of these are final and are set once in the protected constructor.
 * The view model sits in mViewModel, which a subclass fills through the abstract setViewModel;
 * getViewModel only reads it back.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.CustomizedToolbar;
import com.briretia.moudle.credit.ui.AACField;
import com.briretia.paylater.moudle.address.ui.viewModel.EditAddressViewModel;

public abstract class EditAddressBinding extends ViewDataBinding {
    public final Button button;
    public final View view;
    public final AACField field;
    public final AACField field1;
    public final AACField field2;
    public final AACField field3;
    public final AACField field4;
    public final AACField field5;
    public final AACField field6;
    public final AACField field7;
    public final CustomizedToolbar toolbar;
    /**
     * Stays null until a subclass stores a model, which is why getViewModel is marked Nullable.
     */
    protected EditAddressViewModel mViewModel;

    @NonNull
    public final com.briretia.moudle.credit.ui.AACField etAddress;

    @NonNull
    public final com.briretia.moudle.credit.ui.AACField etAddressLine2;

    @NonNull
    public final com.briretia.moudle.credit.ui.AACField etCountry;

    @NonNull
    public final com.briretia.moudle.credit.ui.AACField etEmail;

    @NonNull
    public final com.briretia.moudle.credit.ui.AACField etFirstName;

    @NonNull
    public final com.briretia.moudle.credit.ui.AACField etLastName;

    @NonNull
    public final com.briretia.moudle.credit.ui.AACField etPhoneNumber;

    @NonNull
    public final com.briretia.moudle.credit.ui.AACField etZip;

    /**
     * The et* parameters come after the toolbar. A subclass therefore passes the button and view,
     * then eight plain AACField views, then the toolbar, and finally the eight named fields, in
     * exactly this order.
     */
    protected EditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 Button button, View view, AACField field, AACField field1, AACField field2,
                                 AACField field3, AACField field4, AACField field5, AACField field6, AACField field7,
                                 CustomizedToolbar toolbar,
            com.briretia.moudle.credit.ui.AACField etAddress,
            com.briretia.moudle.credit.ui.AACField etAddressLine2,
            com.briretia.moudle.credit.ui.AACField etCountry,
            com.briretia.moudle.credit.ui.AACField etEmail,
            com.briretia.moudle.credit.ui.AACField etFirstName,
            com.briretia.moudle.credit.ui.AACField etLastName,
            com.briretia.moudle.credit.ui.AACField etPhoneNumber,
            com.briretia.moudle.credit.ui.AACField etZip) {
        super(_bindingComponent, _root, _localFieldCount);
        // The order of these assignments has no effect; each final field only has to be assigned
        // exactly once before the constructor returns.
        this.etZip = etZip;
        this.etPhoneNumber = etPhoneNumber;
        this.etLastName = etLastName;
        this.etFirstName = etFirstName;
        this.etEmail = etEmail;
        this.etCountry = etCountry;
        this.etAddressLine2 = etAddressLine2;
        this.etAddress = etAddress;
        this.button = button;
        this.view = view;
        this.field = field;
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.toolbar = toolbar;
    }

    /**
     * Abstract; the concrete binding decides how the model reaches mViewModel and the views.
     */
    public abstract void setViewModel(EditAddressViewModel viewModel);

    @androidx.annotation.Nullable
    public EditAddressViewModel getViewModel() {
        return mViewModel;
    }
}
