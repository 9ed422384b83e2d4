/*
 * Holds two AACField inputs, a CustomizedToolbar and five TextViews, plus one IdentityViewModel
 * variable. Subclasses pass the views in the constructor and implement setViewModel. getViewModel
 * reads back the protected viewModel field, which stays null until a subclass assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.CustomizedToolbar;
import com.briretia.moudle.credit.ui.AACField;
import com.briretia.paylater.challenge.IdentityViewModel;

public abstract class BaseIdentityBinding extends ViewDataBinding {
  @NonNull
  public final AACField identityDob;

  @NonNull
  public final AACField identityNumber;

  @NonNull
  public final CustomizedToolbar toolbar;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView textFive;

  /**
   * identityDob and identityNumber, like textOne to textFive, are matched by position only, so every caller
   * must keep this order.
   */
  protected BaseIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AACField identityDob, AACField identityNumber, CustomizedToolbar toolbar, TextView textOne,
      TextView textTwo, TextView textThree, TextView tvSwitch, TextView textFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.identityDob = identityDob;
    this.identityNumber = identityNumber;
    this.toolbar = toolbar;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.tvSwitch = tvSwitch;
    this.textFive = textFive;
  }

  /**
   * Null is accepted, so an implementation must cope with having no model. Each subclass decides
   * how the model is stored and whether setting it triggers a rebind.
   */
  public abstract void setViewModel(@Nullable IdentityViewModel viewModel);

  protected IdentityViewModel viewModel;

  /**
   * Returns whatever the protected field holds at the time, which is null before any assignment.
   */
  @androidx.annotation.Nullable
  public IdentityViewModel getViewModel() {
      return viewModel;
  }
}
