/*
 * Sends the user to the main screen only for the blocked-checkout error code; any other code does
 * nothing.
 */
package com.briretia.paylater.moudle.payment.confirm

import com.briretia.commonbiz.utils.navigateToMain

private class IvsErrorAction(
    private val ivsErrorCode: String,
    private val activity: ConfirmPaymentActivity,
) : () -> Unit {

    override fun invoke() {
        if (ivsErrorCode == "ORDER_USER_BLOCK_CHECKOUT") {
            navigateToMain(activity)
        }
    }
}
