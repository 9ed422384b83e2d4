/*
 * Declares the card form's references (card number, expiry, CVV and name fields, the card logo and
 * the debit-card tip) as final fields assigned once by the subclass. It also holds the view model
 * slot that setViewModel fills and getViewModel returns, which is null before the first set.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.briretia.moudle.credit.ui.AACField;
import com.briretia.payment.v1.bind.ui.viewModel.BindCardViewModel;

public abstract class BindCardBinding extends ViewDataBinding {
  /**
   * Null until setViewModel; the subclass reads it on each rebind.
   */
  protected BindCardViewModel mViewModel;

  public final AACField etCardNumber;

  public final AACField etValidDate;

  public final AACField etCvv;

  public final AACField etName;

  public final ImageView ivCardLogo;

  public final LinearLayout llDebitCardsTip;

  protected BindCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AACField etCardNumber, AACField etValidDate, AACField etCvv, AACField etName,
      ImageView ivCardLogo, LinearLayout llDebitCardsTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCardNumber = etCardNumber;
    this.etValidDate = etValidDate;
    this.etCvv = etCvv;
    this.etName = etName;
    this.ivCardLogo = ivCardLogo;
    this.llDebitCardsTip = llDebitCardsTip;
  }

  public abstract void setViewModel(BindCardViewModel viewModel);

  @androidx.annotation.Nullable
  public BindCardViewModel getViewModel() {
      return mViewModel;
  }
}
