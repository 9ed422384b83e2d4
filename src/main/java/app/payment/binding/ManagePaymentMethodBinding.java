/*
 * Abstract data-binding holder for the manage-payment-method screen. Its constructor stores these
 * in public final fields: the payment method list, toolbar, debit card prompt with its icon, title
 * and content, empty-state layout, bottom section, add button and bottom tip. The concrete
 * subclass applies the view model through setViewModel, and getViewModel returns what it last
 * stored.
 */
package app.payment.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briretia.core.view.CustomizedToolbar;
import com.briretia.paylater.moudle.paymentMethod.viewModel.ManagePaymentMethodViewModel;

public abstract class ManagePaymentMethodBinding extends ViewDataBinding {

  protected ManagePaymentMethodViewModel mViewModel;

  public final FrameLayout bottomSection;

  public final Button btnAddPaymentMethod;

  public final ImageView ivDebitCardIcon;

  public final LinearLayout layoutEmptyPaymentMethod;

  /**
   * Typed as a plain View, so callers get no layout-specific methods from this reference.
   */
  public final View llButtomTip;

  public final ConstraintLayout llDebitCardPrompt;

  /**
   * The only view the subclass fills from the view model, and it is filled with the payment method
   * list.
   */
  public final RecyclerView rvPaymentMethods;

  public final CustomizedToolbar toolbar;

  public final TextView tvDebitCardContent;

  public final TextView tvDebitCardTitle;

  protected ManagePaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomSection, Button btnAddPaymentMethod, ImageView ivDebitCardIcon,
      LinearLayout layoutEmptyPaymentMethod, View llButtomTip, ConstraintLayout llDebitCardPrompt,
      RecyclerView rvPaymentMethods, CustomizedToolbar toolbar, TextView tvDebitCardContent,
      TextView tvDebitCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSection = bottomSection;
    this.btnAddPaymentMethod = btnAddPaymentMethod;
    this.ivDebitCardIcon = ivDebitCardIcon;
    this.layoutEmptyPaymentMethod = layoutEmptyPaymentMethod;
    this.llButtomTip = llButtomTip;
    this.llDebitCardPrompt = llDebitCardPrompt;
    this.rvPaymentMethods = rvPaymentMethods;
    this.toolbar = toolbar;
    this.tvDebitCardContent = tvDebitCardContent;
    this.tvDebitCardTitle = tvDebitCardTitle;
  }

  public abstract void setViewModel(ManagePaymentMethodViewModel viewModel);

  /**
   * Null before a view model is set, or after null is passed to setViewModel.
   */
  @androidx.annotation.Nullable
  public ManagePaymentMethodViewModel getViewModel() {
      return mViewModel;
  }
}
