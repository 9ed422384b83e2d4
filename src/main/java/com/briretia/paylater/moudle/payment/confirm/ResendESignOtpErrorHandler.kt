/*
 * Handles a failed e-sign OTP resend. It dismisses the loading dialog, clears the OTP-sending
 * state, then shows the resend alert with the error message and the order id.
 */
package com.briretia.paylater.moudle.payment.confirm

import com.briretia.core.utils.LoadingDialogUtils

class ResendESignOtpErrorHandler(
    private val activity: ConfirmPaymentNewActivity,
    private val orderId: String,
) : suspend (Throwable?, String?, String?, Any?) -> Unit {
    override suspend fun invoke(
        error: Throwable?,
        errorCode: String?,
        errorMessage: String?,
        extra: Any?,
    ) {
        LoadingDialogUtils.dismissLoadingDialog(activity)
        // postValue lets this state update run from a coroutine that is not on the main thread.
        activity.requireViewModel().otpSendingState().postValue(false)
        activity.showResendESignOTPAlertWith(errorMessage, orderId)
    }
}
