/*
 * On a failed e-sign OTP send, dismisses the loading dialog, disallows payment and shows a resend
 * alert with the message.
 */
package com.briretia.paylater.moudle.payment.confirm

import com.briretia.core.utils.LoadingDialogUtils

internal suspend fun ConfirmPaymentActivity.onESignOTPError(
    orderId: String,
    error: Throwable,
    code: String,
    message: String,
    extra: Any?
) {
    LoadingDialogUtils.dismissLoadingDialog(this)
    viewModel.isPayAllowed().postValue(false)
    showResendESignOTPAlert(message, orderId)
}
