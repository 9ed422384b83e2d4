package com.briretia.paylater.moudle.payment.confirm

import com.briretia.commonbiz.network.SendESignOTPResp
import kotlinx.coroutines.CoroutineScope

/**
 * Success step of ResendESignOtpFlow: the new sign id launches e-sign for the same order.
 */
class ResendESignOtpSuccess(
    private val activity: ConfirmPaymentNewActivity,
    private val scope: CoroutineScope,
    private val orderId: String,
) : suspend (SendESignOTPResp?) -> Unit {
    override suspend fun invoke(resp: SendESignOTPResp?) {
        activity.requireViewModel().otpSendingState().postValue(false)
        activity.handleResendESignOtp(resp, orderId)
    }
}
