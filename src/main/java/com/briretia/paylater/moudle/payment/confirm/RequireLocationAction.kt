/*
 * Invoking this just calls the activity's requireLocation.
 */
package com.briretia.paylater.moudle.payment.confirm

private class RequireLocationAction(
    private val activity: ConfirmPaymentActivity,
) : () -> Unit {

    override fun invoke() {
        activity.requireLocation()
    }
}
