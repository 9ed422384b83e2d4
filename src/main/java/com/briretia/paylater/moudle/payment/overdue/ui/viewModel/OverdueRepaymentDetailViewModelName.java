/*
 * Returns a fixed literal naming a class in this package, so it does not follow renames.
 */
package com.briretia.paylater.moudle.payment.overdue.ui.viewModel;

public final class OverdueRepaymentDetailViewModelName {
  public static String getViewModelName() {
    return "com.briretia.paylater.moudle.payment.overdue.ui.viewModel.OverdueRepaymentDetailViewModel";
  }
}
