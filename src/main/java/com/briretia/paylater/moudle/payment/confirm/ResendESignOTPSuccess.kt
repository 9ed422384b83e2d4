/*
 * After an e-sign OTP send, dismisses the loading dialog and disallows payment. It then opens
 * e-sign with the sign id, or resends the OTP when the response is null.
 */
package com.briretia.paylater.moudle.payment.confirm

import com.briretia.commonbiz.network.SendESignOTPResp
import com.briretia.core.utils.LoadingDialogUtils

internal suspend fun ConfirmPaymentActivity.onESignOTPSent(orderId: String, resp: SendESignOTPResp?) {
    LoadingDialogUtils.dismissLoadingDialog(this)
    viewModel.isPayAllowed().postValue(false)
    if (resp != null) launchESign(orderId, resp.signId) else resendESignOTP(orderId = orderId)
}
