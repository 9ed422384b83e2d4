/*
 * Holds a layout built from three LinearLayout groups, an image, several text views, a divider and
 * a footer text, plus one ConfirmPaymentViewModel variable. A subclass passes the views through
 * the constructor and implements setViewModel. getViewModel returns the protected viewModel field,
 * which is null until a subclass assigns it. No inflate helpers are declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.briretia.paylater.moudle.payment.confirm.ConfirmPaymentViewModel;

public abstract class ConfirmPaymentMerchantBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView footerText;

  /**
   * Matched by position only. titleText, labelText, valueText and footerText are all TextView, and
   * subtitleText, amountText and noteText are all AppCompatTextView, so reordering same-typed
   * arguments still compiles but swaps the views.
   */
  protected ConfirmPaymentMerchantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, AppCompatTextView subtitleText,
      LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout layoutThree,
      AppCompatImageView iconImage, AppCompatTextView amountText, AppCompatTextView noteText,
      TextView labelText, TextView valueText, View divider, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.iconImage = iconImage;
    this.amountText = amountText;
    this.noteText = noteText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.divider = divider;
    this.footerText = footerText;
  }

  /**
   * Null is accepted; the subclass decides how the model is stored and whether setting it rebinds
   * the views.
   */
  public abstract void setViewModel(@Nullable ConfirmPaymentViewModel viewModel);

  protected ConfirmPaymentViewModel viewModel;

  @androidx.annotation.Nullable
  public ConfirmPaymentViewModel getViewModel() {
      return viewModel;
  }
}
