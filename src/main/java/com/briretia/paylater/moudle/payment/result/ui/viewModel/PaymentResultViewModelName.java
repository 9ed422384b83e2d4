package com.briretia.paylater.moudle.payment.result.ui.viewModel;

/**
 * The view model's class name, the key its Hilt factory is stored under.
 */
public final class PaymentResultViewModelName {
  public static String getViewModelName() {
    return "com.briretia.paylater.moudle.payment.result.ui.viewModel.PaymentSuccessViewModel";
  }
}
