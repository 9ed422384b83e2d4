/*
 * Runs the e-sign OTP resend request for one order as a resource flow. Success, error and finally
 * handlers are attached to it, and the call suspends until collection completes.
 */
package com.briretia.paylater.moudle.payment.confirm

import com.briretia.core.network.vo.onErrorWithExtra
import com.briretia.core.network.vo.onFinally
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.network.vo.toResourceFlow
import kotlinx.coroutines.CoroutineScope

class ResendESignOtpFlow(
    private val activity: ConfirmPaymentNewActivity,
    private val orderId: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val flow = activity.requireViewModel().resendESignOtp(orderId)
            .toResourceFlow()
            .onSuccess(ResendESignOtpSuccess(activity, scope, orderId))
            .onErrorWithExtra(ResendESignOtpErrorHandler(activity, orderId))
            .onFinally(ResendESignOtpHideLoading(activity))

        // The flow does nothing until it is collected; the empty collect body only drives the
        // handlers attached above.
        flow.collect { }
    }
}
