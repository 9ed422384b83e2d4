/*
 * Abstract data-binding holder for an empty payment-method screen with no view model. It stores
 * the toolbar and two nested bindings in public final fields: one for an empty bank account layout
 * and one for an empty debit card layout.
 */
package app.payment.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.CustomizedToolbar;

import databinding.LayoutEmptyBankAccountBinding;
import app.databinding.LayoutEmptyDebitCardBinding;

public abstract class EmptyPaymentMethodBinding extends ViewDataBinding {

  public final LayoutEmptyBankAccountBinding layoutEmptyBankAccount;

  public final LayoutEmptyDebitCardBinding layoutEmptyDebitCard;

  public final CustomizedToolbar toolbar;

  protected EmptyPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEmptyBankAccountBinding layoutEmptyBankAccount,
      LayoutEmptyDebitCardBinding layoutEmptyDebitCard, CustomizedToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmptyBankAccount = layoutEmptyBankAccount;
    this.layoutEmptyDebitCard = layoutEmptyDebitCard;
    this.toolbar = toolbar;
  }
}
