package com.briretia.paylater.moudle.deals.ui.viewModel;

import dagger.internal.b_2;
import dagger.internal.d_2;

public final class DealsViewModelNameFactory implements b_2<String> {
  /**
   * This is static, so callers need no factory instance; the name comes from
   * DealsViewModelClassName.
   */
  public static String provideName() {
    return d_2.e(DealsViewModelClassName.getClassName());
  }
}
