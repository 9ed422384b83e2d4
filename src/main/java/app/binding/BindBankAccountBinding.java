/*
 * Exposes the bank-account form's two AACField inputs and its logo image as final fields, and
 * keeps the view model that the subclass's setViewModel stores; getViewModel returns null until
 * then.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.briretia.moudle.credit.ui.AACField;
import com.briretia.payment.v1.bind.ui.viewModel.BindBankAccountViewModel;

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
   * Implementations store the view model and schedule a rebind that reapplies the ID-number
   * validation rules.
   */
  public abstract void setViewModel(BindBankAccountViewModel viewModel);

  @androidx.annotation.Nullable
  public BindBankAccountViewModel getViewModel() {
      return mViewModel;
  }
}
