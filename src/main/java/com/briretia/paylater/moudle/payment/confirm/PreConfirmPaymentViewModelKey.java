/*
 * Supplies the fully qualified PreConfirmPaymentViewModel class name as a string key.
 */
package com.briretia.paylater.moudle.payment.confirm;

public final class PreConfirmPaymentViewModelKey {

  public static String provideViewModelKey() {
    return "com.briretia.paylater.moudle.payment.confirm.PreConfirmPaymentViewModel";
  }
}
