/*
 * On a failed payment-result query, dismisses the loading dialog and passes the throwable and
 * message to handleFetchError; the error code or type is dropped.
 */
package com.briretia.paylater.moudle.payment.confirm

import com.briretia.core.utils.LoadingDialogUtils

internal suspend fun ConfirmPaymentActivity.onFetchPaymentResultFailure(e: Throwable, errorCode: String?, message: String?) {
    LoadingDialogUtils.dismissLoadingDialog(this)
    handleFetchError(e, message)
}

fun ConfirmPaymentNewActivity.fetchPaymentResultFailure(): (suspend (t: Throwable, type: String, errorMessage: String) -> Unit) =
    { t, _, errorMessage ->
        LoadingDialogUtils.dismissLoadingDialog(this)
        handleFetchError(t, errorMessage)
    }
