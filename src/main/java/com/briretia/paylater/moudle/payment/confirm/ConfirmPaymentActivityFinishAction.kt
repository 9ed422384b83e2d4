/*
 * Function object that finishes the activity when the INVALID_MAX_SPEND popup is confirmed.
 */
package com.briretia.paylater.moudle.payment.confirm

internal class ConfirmPaymentActivityFinishAction(
    private val activity: ConfirmPaymentActivity,
) : (() -> Unit) {
    override fun invoke() {
        activity.finish()
    }
}
