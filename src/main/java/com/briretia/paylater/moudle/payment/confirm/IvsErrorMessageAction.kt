/*
 * Navigates to the main screen only when the code equals ORDER_USER_BLOCK_CHECKOUT; a null code or
 * any other value does nothing.
 */
package com.briretia.paylater.moudle.payment.confirm

import com.briretia.commonbiz.utils.navigateToMain

class IvsErrorMessageAction(
    private val ivsErrorCode: String?,
    private val activity: ConfirmPaymentNewActivity,
) : () -> Unit {
    override fun invoke() {
        if (ivsErrorCode == "ORDER_USER_BLOCK_CHECKOUT") {
            navigateToMain(activity)
        }
    }
}
