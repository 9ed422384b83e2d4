/*
 * Declares the view references and view-model slot shared by add-payment-method screens. The
 * concrete binding fills the final fields once in its constructor and implements setViewModel.
 * Callers reach the tips text, submit button, progress toolbar, nested primary-card switch row and
 * the two containers directly through the public fields. getViewModel returns whatever the last
 * setViewModel stored, or null before any call.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding.SwitchRowBinding;

import com.briretia.core.view.CustomizedToolbar;
import com.briretia.core.view.ImproveInfoProgressIndicatorToolbar;
import com.briretia.payment.v1.bind.ui.viewModel.BaseAddPaymentMethodViewModel;

public abstract class BaseAddPaymentMethodBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewModel and null until that call, which is why the getter
   * is marked Nullable.
   */
  protected BaseAddPaymentMethodViewModel mViewModel;

  public final TextView bindCardTips;

  public final Button submitButton;

  public final ImproveInfoProgressIndicatorToolbar progressToolbar;

  /**
   * Binding of the included switch row rather than a plain view; the outer binding forwards
   * invalidation, lifecycle and rebinding to it.
   */
  public final SwitchRowBinding setCardAsPrimary;

  public final LinearLayout llBottomTip;

  public final LinearLayout llToolbar;

  public final CustomizedToolbar toolbarContainer;

  protected BaseAddPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bindCardTips, Button submitButton, ImproveInfoProgressIndicatorToolbar progressToolbar,
      SwitchRowBinding setCardAsPrimary, LinearLayout llBottomTip, LinearLayout llToolbar,
      CustomizedToolbar toolbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindCardTips = bindCardTips;
    this.submitButton = submitButton;
    this.progressToolbar = progressToolbar;
    this.setCardAsPrimary = setCardAsPrimary;
    this.llBottomTip = llBottomTip;
    this.llToolbar = llToolbar;
    this.toolbarContainer = toolbarContainer;
  }

  /**
   * Implementations store the view model and schedule a rebind; with null the next pass disables
   * the submit button and hands null progress data to the toolbar.
   */
  public abstract void setViewModel(BaseAddPaymentMethodViewModel viewModel);

  @androidx.annotation.Nullable
  public BaseAddPaymentMethodViewModel getViewModel() {
      return mViewModel;
  }
}
