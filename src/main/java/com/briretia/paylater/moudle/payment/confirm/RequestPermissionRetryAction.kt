/*
 * Retries by asking the activity to request location again.
 */
package com.briretia.paylater.moudle.payment.confirm

class RequestPermissionRetryAction(
    private val activity: ConfirmPaymentNewActivity,
) : () -> Unit {
    override fun invoke() {
        activity.requireLocationWith()
    }
}
