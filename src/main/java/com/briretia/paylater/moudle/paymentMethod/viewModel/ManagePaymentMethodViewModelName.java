/*
 * Returns a fixed literal naming a class in this package, not derived from any class object.
 */
package com.briretia.paylater.moudle.paymentMethod.viewModel;

public final class ManagePaymentMethodViewModelName {
  public static String getViewModelName() {
    return "com.briretia.paylater.moudle.paymentMethod.viewModel.ManagePaymentMethodViewModel";
  }
}
