/*
 * Abstract base for an edit-profile layout's binding: it keeps final references to the layout's
 * views, all assigned once in the protected constructor, and a protected view model field. Nothing
 * here assigns mViewModel, so getViewModel returns whatever a subclass stored through its
 * setViewModel, or null before that.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.CustomizedToolbar;
import com.briretia.moudle.credit.ui.AACField;
import com.briretia.paylater.moudle.me.edit.EditProfileViewModel;

public abstract class EditProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final AACField validationField;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CustomizedToolbar toolbar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView switchText;

  @NonNull
  public final TextView dobText;

  protected EditProfileViewModel mViewModel;

    /**
     * Declared after mViewModel and passed last, yet assigned first; the order does not matter
     * because every final field is set before the constructor returns.
     */
    @NonNull
    public final android.widget.TextView etEmailHint;

  protected EditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, ConstraintLayout contentLayout, View divider, AACField validationField,
      TextView titleText, Guideline guideline, ImageView icon, CustomizedToolbar toolbar,
      TextView subtitleText, TextView descText, TextView hintText, TextView switchText,
      TextView dobText,
            android.widget.TextView etEmailHint) {
    // super must be the first statement, so the view fields can only be assigned after it.
    super(_bindingComponent, _root, _localFieldCount);
        this.etEmailHint = etEmailHint;
    this.submitButton = submitButton;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.validationField = validationField;
    this.titleText = titleText;
    this.guideline = guideline;
    this.icon = icon;
    this.toolbar = toolbar;
    this.subtitleText = subtitleText;
    this.descText = descText;
    this.hintText = hintText;
    this.switchText = switchText;
    this.dobText = dobText;
  }

  /**
   * Accepts null; the concrete subclass supplies the body.
   */
  public abstract void setViewModel(@Nullable EditProfileViewModel viewModel);

  @androidx.annotation.Nullable
  public EditProfileViewModel getViewModel() {
      // Returns the field as is, possibly null.
      return mViewModel;
  }
}
