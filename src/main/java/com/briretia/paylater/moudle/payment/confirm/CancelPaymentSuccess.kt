/*
 * Dismisses the loading dialog once a cancel-payment request succeeds; neither screen's version
 * reads the result value.
 */
package com.briretia.paylater.moudle.payment.confirm

import com.briretia.core.utils.LoadingDialogUtils

internal suspend fun ConfirmPaymentActivity.onCancelPaymentSuccess(result: Any?) {
    LoadingDialogUtils.dismissLoadingDialog(this@onCancelPaymentSuccess)
}

fun ConfirmPaymentNewActivity.cancelPaymentSuccess(): suspend (Any?) -> Unit = {
    LoadingDialogUtils.dismissLoadingDialog(this)
}
