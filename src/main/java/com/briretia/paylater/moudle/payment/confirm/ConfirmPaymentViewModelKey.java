/*
 * Supplies the fully qualified ConfirmPaymentViewModel class name as a string key.
 */
package com.briretia.paylater.moudle.payment.confirm;

public final class ConfirmPaymentViewModelKey {

  public static String provideViewModelKey() {
    return "com.briretia.paylater.moudle.payment.confirm.ConfirmPaymentViewModel";
  }
}
