package com.briretia.paylater.moudle.payment.create;

/**
 * The view model's class name, the key its Hilt factory is stored under.
 */
public final class CreatePaymentViewModelName {
  public static String getViewModelName() {
    return "com.briretia.paylater.moudle.payment.create.CreatePaymentViewModel";
  }
}
