/*
 * Abstract data-binding holder for the add-payment-method screen. Its constructor stores each
 * view, plus the nested binding of the included primary-card switch row, in public final fields
 * that callers use directly. The concrete subclass decides how setViewModel applies the view
 * model, and getViewModel only returns what that setter last stored.
 */
package app.payment.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.CustomizedToolbar;
import com.briretia.core.view.ImproveInfoProgressIndicatorToolbar;
import com.briretia.payment.bind.ui.viewModel.BaseAddPaymentMethodViewModel;

import app.databinding.SwitchRowBinding;

public abstract class AddPaymentMethodBinding extends ViewDataBinding {

  /**
   * Written by setViewModel in the subclass, and null until a view model is set.
   */
  protected BaseAddPaymentMethodViewModel mViewModel;

  public final TextView bindCardTips;

  public final Button btnConfirm;

  public final ImproveInfoProgressIndicatorToolbar progressToolbar;

  /**
   * This is a nested binding rather than a view, so the subclass has to drive its invalidation,
   * lifecycle owner and execution itself.
   */
  public final SwitchRowBinding cardPrimary;

  public final FrameLayout llFormContainer;

  public final LinearLayout llPaymentTip;

  public final LinearLayout llToolbar;

  public final CustomizedToolbar toolbarContainer;

  public final TextView tvPaymentTipDesc;

  public final TextView tvPaymentTipTitle;

  protected AddPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bindCardTips, Button btnConfirm, ImproveInfoProgressIndicatorToolbar progressToolbar,
      SwitchRowBinding cardPrimary, FrameLayout llFormContainer, LinearLayout llPaymentTip,
      LinearLayout llToolbar, CustomizedToolbar toolbarContainer, TextView tvPaymentTipDesc,
      TextView tvPaymentTipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindCardTips = bindCardTips;
    this.btnConfirm = btnConfirm;
    this.progressToolbar = progressToolbar;
    this.cardPrimary = cardPrimary;
    this.llFormContainer = llFormContainer;
    this.llPaymentTip = llPaymentTip;
    this.llToolbar = llToolbar;
    this.toolbarContainer = toolbarContainer;
    this.tvPaymentTipDesc = tvPaymentTipDesc;
    this.tvPaymentTipTitle = tvPaymentTipTitle;
  }

  public abstract void setViewModel(BaseAddPaymentMethodViewModel viewModel);

  /**
   * Returns null before setViewModel runs, or after null is passed to it.
   */
  @androidx.annotation.Nullable
  public BaseAddPaymentMethodViewModel getViewModel() {
      return mViewModel;
  }
}
