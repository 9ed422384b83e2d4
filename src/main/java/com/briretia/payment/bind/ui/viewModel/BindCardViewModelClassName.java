/*
 * Returns the fully qualified class name of the card view model as a string.
 */
package com.briretia.payment.bind.ui.viewModel;

public final class BindCardViewModelClassName {
  public static String getClassName() {
    return "com.briretia.payment.bind.ui.viewModel.BindCardViewModel";
  }
}
