package com.briretia.paylater.moudle.payment.confirm

/**
 * Unlike the other start handlers, no loading dialog opens, yet failure still calls hideLoading.
 */
internal suspend fun ConfirmPaymentActivity.onConfirmOrderWithActionStart() {
    // Nothing is shown when this request starts.
}
