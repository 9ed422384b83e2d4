/*
 * Gives one screen typed access to its amount entry, icons, toolbar and confirm button, plus a
 * CreatePaymentViewModel slot. A subclass calls the constructor with the views found in the
 * layout, and after that every view field stays fixed. The model is stored through the abstract
 * setViewModel and read back through getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.CustomizedToolbar;
import com.briretia.paylater.moudle.payment.create.CreatePaymentViewModel;

public abstract class CreatePaymentBinding extends ViewDataBinding {
  @NonNull
  public final EditText amountInput;

  @NonNull
  public final TextView currencyText;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView backspaceIcon;

  @NonNull
  public final ImageView dotIcon;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final CustomizedToolbar toolbar;

  /**
   * Nothing in this class assigns it, and getViewModel returns it as is, so it is null until an
   * implementation of setViewModel stores a model.
   */
  protected CreatePaymentViewModel mViewModel;

    /**
     * This field and the four below it are filled from the last five constructor parameters rather
     * than the leading eleven.
     */
    @NonNull
    public final android.widget.EditText amount;

    @NonNull
    public final android.view.View content;

    @NonNull
    public final android.widget.ImageView ivBackground;

    @NonNull
    public final android.widget.ImageView ivClear;

    @NonNull
    public final android.widget.ImageView ivInterestTip;

  /**
   * Parameter types repeat, with four ImageViews among the first eleven and three more among the
   * last five. A subclass that swaps two views of the same type still compiles but binds the wrong
   * views, because only argument position decides which field gets which view.
   */
  protected CreatePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText amountInput, TextView currencyText, View divider, ImageView clearButton,
      LinearLayout infoLayout, ImageView backspaceIcon, ImageView dotIcon, ImageView checkIcon,
      TextView hintText, Button confirmButton, CustomizedToolbar toolbar,
            android.widget.EditText amount,
            android.view.View content,
            android.widget.ImageView ivBackground,
            android.widget.ImageView ivClear,
            android.widget.ImageView ivInterestTip) {
    // The base constructor must run before any field is assigned. After that the order of the
    // assignments does not matter, since each final field is set exactly once.
    super(_bindingComponent, _root, _localFieldCount);
        this.ivInterestTip = ivInterestTip;
        this.ivClear = ivClear;
        this.ivBackground = ivBackground;
        this.content = content;
        this.amount = amount;
    this.amountInput = amountInput;
    this.currencyText = currencyText;
    this.divider = divider;
    this.clearButton = clearButton;
    this.infoLayout = infoLayout;
    this.backspaceIcon = backspaceIcon;
    this.dotIcon = dotIcon;
    this.checkIcon = checkIcon;
    this.hintText = hintText;
    this.confirmButton = confirmButton;
    this.toolbar = toolbar;
  }

  /**
   * Storing and binding the model is left to the implementation, and the annotation allows null.
   */
  public abstract void setViewModel(@Nullable CreatePaymentViewModel viewModel);

  /**
   * Returns mViewModel directly with no lookup or fallback.
   */
  @androidx.annotation.Nullable
  public CreatePaymentViewModel getViewModel() {
      return mViewModel;
  }
}
