/*
 * Handles a resend-OTP result. It dismisses the loading dialog and posts false to pay-allowed. It
 * then opens e-sign with the returned signId, or takes the error path when the response is null.
 */
package com.briretia.paylater.moudle.payment.confirm

import com.briretia.commonbiz.network.SendESignOTPResp
import com.briretia.core.utils.LoadingDialogUtils

internal suspend fun ConfirmPaymentNewActivity.handleResendESignOtp(it: SendESignOTPResp?, orderId: String) {
    LoadingDialogUtils.dismissLoadingDialog(this)
    viewModel.isPayAllowed().postValue(false)
    if (it != null) {
        launchESignWith(orderId, it.signId)
    } else {
        handleESignError(orderId = orderId)
    }
}
