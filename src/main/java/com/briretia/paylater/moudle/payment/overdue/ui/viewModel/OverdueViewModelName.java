package com.briretia.paylater.moudle.payment.overdue.ui.viewModel;

/**
 * The view model's class name, the key its Hilt factory is stored under.
 */
public final class OverdueViewModelName {
  public static String getViewModelName() {
    return "com.briretia.paylater.moudle.payment.overdue.ui.viewModel.OverduePaymentViewModel";
  }
}
