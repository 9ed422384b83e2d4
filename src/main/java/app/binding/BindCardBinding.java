package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.briretia.moudle.credit.ui.AACField;
import com.briretia.payment.v1.bind.ui.viewModel.BindCardViewModel;

/**
 * Card form binding: number, expiry, CVV and holder fields, a card logo and a debit-card tip. The
 * view model is set later.
 */
public abstract class BindCardBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs.
   */
  protected BindCardViewModel mViewModel;

  public final AACField etCardNumber;

  public final AACField etCardExpiry;

  public final AACField etCardCvv;

  public final AACField etCardHolder;

  public final ImageView ivCardLogo;

  public final LinearLayout llDebitCardsTip;

  protected BindCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AACField etCardNumber, AACField etCardExpiry, AACField etCardCvv, AACField etCardHolder,
      ImageView ivCardLogo, LinearLayout llDebitCardsTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCardNumber = etCardNumber;
    this.etCardExpiry = etCardExpiry;
    this.etCardCvv = etCardCvv;
    this.etCardHolder = etCardHolder;
    this.ivCardLogo = ivCardLogo;
    this.llDebitCardsTip = llDebitCardsTip;
  }

  public abstract void setViewModel(BindCardViewModel viewModel);

  @androidx.annotation.Nullable
  public BindCardViewModel getViewModel() {
      return mViewModel;
  }
}
