/*
 * Declares final references for the payment-method list screen: the list, toolbar, debit-card
 * prompt with its icon, title and content, the bottom section with the add button, the retry view
 * and the bottom tip. The subclass constructor assigns them once. It also holds the view model
 * that setViewModel stores for the binding pass; getViewModel returns that model, or null before
 * it is set.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briretia.core.view.CustomizedToolbar;
import com.briretia.paylater.moudle.paymentMethod.viewModel.ManagePaymentMethodViewModel;
import com.briretia.paylater.widget.CommRetryView;

public abstract class ManagePaymentMethodBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel; the only data bound from it is its payment-method
   * list.
   */
  protected ManagePaymentMethodViewModel mViewModel;

  public final FrameLayout bottomSection;

  public final Button btnAddPaymentMethod;

  public final CommRetryView crvRetry;

  public final ImageView ivDebitCardIc;

  /**
   * Typed only as View, so only View methods are available without a cast.
   */
  public final View llButtomTip;

  public final ConstraintLayout llDebitCardPrompt;

  public final RecyclerView rvPaymentMethods;

  public final CustomizedToolbar toolbar;

  public final TextView tvDebitCardContent;

  public final TextView tvDebitCardTitle;

  protected ManagePaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomSection, Button btnAddPaymentMethod, CommRetryView crvRetry,
      ImageView ivDebitCardIc, View llButtomTip, ConstraintLayout llDebitCardPrompt,
      RecyclerView rvPaymentMethods, CustomizedToolbar toolbar, TextView tvDebitCardContent,
      TextView tvDebitCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSection = bottomSection;
    this.btnAddPaymentMethod = btnAddPaymentMethod;
    this.crvRetry = crvRetry;
    this.ivDebitCardIc = ivDebitCardIc;
    this.llButtomTip = llButtomTip;
    this.llDebitCardPrompt = llDebitCardPrompt;
    this.rvPaymentMethods = rvPaymentMethods;
    this.toolbar = toolbar;
    this.tvDebitCardContent = tvDebitCardContent;
    this.tvDebitCardTitle = tvDebitCardTitle;
  }

  /**
   * Implementations store the model and schedule a pass that pushes its list into the
   * RecyclerView.
   */
  public abstract void setViewModel(ManagePaymentMethodViewModel viewModel);

  @androidx.annotation.Nullable
  public ManagePaymentMethodViewModel getViewModel() {
      return mViewModel;
  }
}
