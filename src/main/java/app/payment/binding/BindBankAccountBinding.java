package app.payment.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.briretia.moudle.credit.ui.AACField;
import com.briretia.payment.bind.ui.viewModel.BindBankAccountViewModel;

/**
 * View references for the bank account form: two AACField inputs and the bank logo. Only
 * etIdNumber receives values from the view model.
 */
public abstract class BindBankAccountBinding extends ViewDataBinding {

  protected BindBankAccountViewModel mViewModel;

  public final AACField etBankName;

  public final AACField etIdNumber;

  public final ImageView ivBankLogo;

  protected BindBankAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AACField etBankName, AACField etIdNumber, ImageView ivBankLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBankName = etBankName;
    this.etIdNumber = etIdNumber;
    this.ivBankLogo = ivBankLogo;
  }

  /**
   * Implementations store the view model and schedule a rebind that reapplies the account number
   * validators.
   */
  public abstract void setViewModel(BindBankAccountViewModel viewModel);

  @androidx.annotation.Nullable
  public BindBankAccountViewModel getViewModel() {
      return mViewModel;
  }
}
