/*
 * Shows the loading dialog when a cancel-payment request starts.
 */
package com.briretia.paylater.moudle.payment.confirm

import com.briretia.core.utils.LoadingDialogUtils

internal suspend fun ConfirmPaymentActivity.onCancelPaymentStart() {
    LoadingDialogUtils.showLoading(this@onCancelPaymentStart)
}
