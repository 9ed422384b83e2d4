/*
 * Function object that sends the user from the activity to the main screen.
 */
package com.briretia.paylater.moudle.payment.confirm

import com.briretia.commonbiz.utils.navigateToMain

internal class ConfirmPaymentActivityPaymentCompleteAction(
    private val activity: ConfirmPaymentActivity,
) : (() -> Unit) {
    override fun invoke() {
        navigateToMain(activity)
    }
}
