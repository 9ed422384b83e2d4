package com.briretia.payment.bind.ui.viewModel;

public final class BindCardViewModelKey implements dagger.internal.b_2<String> {
  /**
   * The key comes only from BindCardViewModelClassName.getClassName, not from the class object.
   */
  public static String classKey() {
    return dagger.internal.d_2.e(BindCardViewModelClassName.getClassName());
  }
}
