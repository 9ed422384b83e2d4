/*
 * Function object that finishes the activity; passed as the failure popup's cancel listener.
 */
package com.briretia.paylater.moudle.payment.confirm

internal class ConfirmPaymentActivityCloseAction(
    private val activity: ConfirmPaymentActivity,
) : (() -> Unit) {
    override fun invoke() {
        activity.finish()
    }
}
