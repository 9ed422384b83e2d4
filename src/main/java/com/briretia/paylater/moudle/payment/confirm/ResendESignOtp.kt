/*
 * Resends the e-sign OTP for an order and routes the result to the activity: loading dialog at
 * start, onESignOTPSent on success, onESignOTPError on failure.
 */
package com.briretia.paylater.moudle.payment.confirm

import com.briretia.core.network.vo.onErrorWithExtra
import com.briretia.core.network.vo.onStart
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.network.vo.resourceFlow
import kotlinx.coroutines.flow.collect

internal suspend fun ConfirmPaymentActivity.resendESignOtp(orderId: String) {
    // Nothing runs until the final collect, which suspends the caller until the flow finishes; on
    // error, a missing exception becomes Exception(message) and missing code or message become
    // empty strings.
    viewModel.resendESignOtp(orderId).resourceFlow()
        .onSuccess { onESignOTPSent(orderId, it) }
        .onErrorWithExtra { e, code, message, extra ->
            // Reports the failure with its message in the resend alert.
            onESignOTPError(orderId, e ?: Exception(message), code ?: "", message ?: "", extra)
        }
        .onStart { showResendOtpLoading() }
        .collect()
}
