/*
 * Exposes the views of a verification layout as final fields and holds two view model slots, a
 * LoginViewModel and a VerifyViewModel. A concrete subclass must implement both abstract setters.
 * The getters here only return the protected fields, so they give null until something assigns
 * them. The views are fixed at construction, while the view models can be replaced later.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.CustomizedToolbar;
import com.briretia.paylater.moudle.login.ui.viewmodel.LoginViewModel;
import com.briretia.paylater.moudle.login.ui.viewmodel.VerifyViewModel;
import com.briretia.paylater.widget.PinEntryEditText;

public abstract class LoginVerifyBinding extends ViewDataBinding {
  public final ConstraintLayout clRoot;

  public final View viewDivider;

  public final CustomizedToolbar toolbar;

  public final TextView tvTitle;

  public final TextView tvSubtitle;

  public final TextView tvPhone;

  public final PinEntryEditText pinEntry;

  public final TextView tvResend;

  public final TextView tvCountdown;

  public final TextView tvError;

  public final TextView tvHint;
  /**
   * There are two separate PinEntryEditText references, pinEntry and verifyCodeInputLayout, each
   * taken from its own constructor argument.
   */
  public final PinEntryEditText verifyCodeInputLayout;
  public final ConstraintLayout clSendCode;
  public final TextView verifyCodeResend;

  protected LoginViewModel mLoginViewModel;

  protected VerifyViewModel mVerifyViewModel;

  /**
   * Each argument is stored in the field of the same name after the super call. Many neighbouring
   * parameters are TextViews, so a caller that passes them out of order still compiles but wires
   * the wrong views.
   */
  protected LoginVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, View viewDivider, CustomizedToolbar toolbar, TextView tvTitle,
      TextView tvSubtitle, TextView tvPhone, PinEntryEditText pinEntry, TextView tvResend,
      TextView tvCountdown, TextView tvError, TextView tvHint, PinEntryEditText verifyCodeInputLayout,
      ConstraintLayout clSendCode, TextView verifyCodeResend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.viewDivider = viewDivider;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvPhone = tvPhone;
    this.pinEntry = pinEntry;
    this.tvResend = tvResend;
    this.tvCountdown = tvCountdown;
    this.tvError = tvError;
    this.tvHint = tvHint;
    this.verifyCodeInputLayout = verifyCodeInputLayout;
    this.clSendCode = clSendCode;
    this.verifyCodeResend = verifyCodeResend;
  }

  public abstract void setLoginViewModel(LoginViewModel loginViewModel);

  public abstract void setVerifyViewModel(VerifyViewModel verifyViewModel);

  /**
   * Nullable because mLoginViewModel stays null until a subclass or setter assigns it.
   */
  @androidx.annotation.Nullable
  public LoginViewModel getLoginViewModel() {
      return mLoginViewModel;
  }

  @androidx.annotation.Nullable
  public VerifyViewModel getVerifyViewModel() {
      return mVerifyViewModel;
  }
}
