/*
 * Holds final references to a payment-method list layout's bottom tip, RecyclerView and toolbar,
 * assigned once by the subclass constructor; it carries no view model or bound data, and nothing
 * here populates the list.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briretia.core.view.CustomizedToolbar;

public abstract class PaymentMethodListBaseBinding extends ViewDataBinding {
  public final View llBottomTip;

  public final RecyclerView rvPaymentMethods;

  public final CustomizedToolbar toolbar;

  protected PaymentMethodListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View llBottomTip, RecyclerView rvPaymentMethods, CustomizedToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottomTip = llBottomTip;
    this.rvPaymentMethods = rvPaymentMethods;
    this.toolbar = toolbar;
  }
}
