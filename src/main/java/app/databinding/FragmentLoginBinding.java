/*
 * Holds final references to a form's views, among them two AACField inputs, a submit button and a
 * ContractGroupLayout, plus a protected LoginViewModel field. A concrete subclass supplies every
 * view through the constructor and stores the model through setLoginViewModel. getViewModel
 * returns that field, which is null until it is set.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briretia.moudle.credit.ui.AACField;
import com.briretia.paylater.moudle.login.ui.viewmodel.LoginViewModel;
import com.briretia.paylater.widget.ContractGroupLayout;

public abstract class FragmentLoginBinding extends ViewDataBinding {

    @NonNull
    public final AACField emailField;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final TextView termsText;

    @NonNull
    public final AACField passwordField;

    @NonNull
    public final ContractGroupLayout contractGroup;

    // variables
    @Nullable
    protected LoginViewModel viewModel;

    public abstract void setLoginViewModel(@Nullable LoginViewModel viewModel);

    /**
     * localFieldCount goes straight to ViewDataBinding, which uses it to size the subclass's
     * observer slots; the views arrive already inflated and are never reassigned.
     */
    protected FragmentLoginBinding(Object bindingComponent, View root, int localFieldCount,
      AACField emailField, ImageView iconView, TextView hintText, ImageView clearIcon,
      Button submitButton, TextView termsText, AACField passwordField,
      ContractGroupLayout contractGroup) {
        super(bindingComponent, root, localFieldCount);
        this.emailField = emailField;
        this.iconView = iconView;
        this.hintText = hintText;
        this.clearIcon = clearIcon;
        this.submitButton = submitButton;
        this.termsText = termsText;
        this.passwordField = passwordField;
        this.contractGroup = contractGroup;
    }

    @androidx.annotation.Nullable
    public LoginViewModel getViewModel() {
        return viewModel;
    }
}
