/*
 * Handles a failed confirm-order request on both screens: loading is hidden first, then an
 * IMPROPER_OPERATION code shows the illegal-operation message and every other code goes to the
 * general error handler.
 */
package com.briretia.paylater.moudle.payment.confirm

internal suspend fun ConfirmPaymentActivity.onConfirmOrderWithActionFailure(e: Throwable, errorCode: String?, message: String?) {
    hideLoading()
    // A null errorCode does not match and takes the else branch.
    when (errorCode) {
        "IMPROPER_OPERATION" -> {
            showIllegalOperation(message = message)
        }
        else -> {
            handleFetchError(e, errorCode, message)
        }
    }
}

fun ConfirmPaymentNewActivity.confirmOrderWithActionFailure(): (suspend (t: Throwable, type : String, errorMsg: String) -> Unit) =
    { t, type, errorMsg ->
        stopLoading()
        if (type == "IMPROPER_OPERATION") {
            // The message goes to the second parameter; the others keep their defaults
            showOperationError(message = errorMsg)
        } else {
            handlePaymentFailed(t, type, errorMsg)
        }
    }
