package com.briretia.payment.bind.ui.viewModel;

public final class BindBankAccountViewModelKey implements dagger.internal.b_2<String> {
  /**
   * The key comes only from BindBankAccountViewModelClassName.getClassName, not from the class
   * object.
   */
  public static String classKey() {
    return dagger.internal.d_2.e(BindBankAccountViewModelClassName.getClassName());
  }
}
