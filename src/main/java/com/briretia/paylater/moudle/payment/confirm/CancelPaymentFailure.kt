/*
 * Handles a failed cancel-payment request on both confirm screens: dismiss the loading dialog,
 * then show the error text as a failure toast.
 */
package com.briretia.paylater.moudle.payment.confirm

import com.briretia.core.utils.LoadingDialogUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType

internal suspend fun ConfirmPaymentActivity.onCancelPaymentFailure(e: Throwable, errorCode: String?, err: String?) {
    LoadingDialogUtils.dismissLoadingDialog(this@onCancelPaymentFailure)
    ToastHelper.showToast(err, ToastType.FAIL)
}

/**
 * Returns a lambda for a caller to invoke; it ignores the throwable and type, so only errorMessage
 * reaches the toast.
 */
fun ConfirmPaymentNewActivity.cancelPaymentFailure(): suspend (t: Throwable, type: String, errorMessage: String) -> Unit =
    { _, _, errorMessage ->
        LoadingDialogUtils.dismissLoadingDialog(this)
        ToastHelper.showToast(errorMessage, ToastType.FAIL)
    }
