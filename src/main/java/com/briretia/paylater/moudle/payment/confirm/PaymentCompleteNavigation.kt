/*
 * A function object that calls navigateToMain with the confirm-payment activity when invoked.
 */
package com.briretia.paylater.moudle.payment.confirm

import com.briretia.commonbiz.utils.navigateToMain

private class PaymentCompleteNavigation(
    private val activity: ConfirmPaymentNewActivity,
) : () -> Unit {
    override fun invoke() {
        navigateToMain(activity)
    }
}
