package com.briretia.paylater.moudle.payment.confirm

/**
 * Loading always stops first; only IMPROPER_OPERATION gets the operation error, every other type
 * goes to handlePaymentFailed.
 */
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
