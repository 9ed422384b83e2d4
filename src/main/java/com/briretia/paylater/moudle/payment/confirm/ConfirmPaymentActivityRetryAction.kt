/*
 * Function object that calls the activity's onRetry; passed as the failure popup's confirm
 * listener.
 */
package com.briretia.paylater.moudle.payment.confirm

internal class ConfirmPaymentActivityRetryAction(
    private val activity: ConfirmPaymentActivity,
) : (() -> Unit) {
    override fun invoke() {
        activity.onRetry()
    }
}
