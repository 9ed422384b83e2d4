package com.briretia.payment.v1.bind.ui.viewModel;

/** Supplies the class name of BindBankAccountViewModel as its key. */
public final class BindBankAccountViewModelKeyProvider implements dagger.internal.b_2<String> {
  /**
   * The key comes only from the name string in BindBankAccountViewModelName.
   */
  public static String getKey() {
    return dagger.internal.d_2.e(BindBankAccountViewModelName.getClassName());
  }
}
