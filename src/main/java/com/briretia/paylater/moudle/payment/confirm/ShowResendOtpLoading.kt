/*
 * Shows the loading dialog over this activity when an OTP resend starts.
 */
package com.briretia.paylater.moudle.payment.confirm

import com.briretia.core.utils.LoadingDialogUtils

internal fun ConfirmPaymentActivity.showResendOtpLoading() {
    LoadingDialogUtils.showLoading(this)
}
