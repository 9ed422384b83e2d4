/*
 * Abstract data-binding holder for a card form. Its constructor stores the following in public
 * final fields: the card number, expiry, CVV, holder name, name and valid-date input fields, the
 * card logo, and two linear layouts. getViewModel returns whatever the subclass's setViewModel
 * stored.
 */
package app.payment.binding;

import android.view.View;

import androidx.annotation.NonNull;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.briretia.moudle.credit.ui.AACField;
import com.briretia.payment.bind.ui.viewModel.BindCardViewModel;

public abstract class BindCardBinding extends ViewDataBinding {

  protected BindCardViewModel mViewModel;

  public final AACField etCardNumber;

  public final AACField etExpiry;

  public final AACField etCvv;

  public final AACField etHolderName;

  public final ImageView ivCardLogo;

  public final LinearLayout llCardForm;

    @NonNull
    public final com.briretia.moudle.credit.ui.AACField etName;

    @NonNull
    public final com.briretia.moudle.credit.ui.AACField etValidDate;

    @NonNull
    public final android.widget.LinearLayout llDebitCardsTip;

  protected BindCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AACField etCardNumber, AACField etExpiry, AACField etCvv, AACField etHolderName,
      ImageView ivCardLogo, LinearLayout llCardForm,
            com.briretia.moudle.credit.ui.AACField etName,
            com.briretia.moudle.credit.ui.AACField etValidDate,
            android.widget.LinearLayout llDebitCardsTip) {
    super(_bindingComponent, _root, _localFieldCount);
        this.llDebitCardsTip = llDebitCardsTip;
        this.etValidDate = etValidDate;
        this.etName = etName;
    this.etCardNumber = etCardNumber;
    this.etExpiry = etExpiry;
    this.etCvv = etCvv;
    this.etHolderName = etHolderName;
    this.ivCardLogo = ivCardLogo;
    this.llCardForm = llCardForm;
  }

  public abstract void setViewModel(BindCardViewModel viewModel);

  /**
   * Null until the subclass's setViewModel stores a view model.
   */
  @androidx.annotation.Nullable
  public BindCardViewModel getViewModel() {
      return mViewModel;
  }
}
