package com.briretia.paylater.moudle.payment.confirm

internal suspend fun ConfirmPaymentActivity.onConfirmOrderWithActionFailure(e: Throwable, errorCode: String?, message: String?) {
    hideLoading()
    // Only IMPROPER_OPERATION gets its own screen; any other code, including null, goes to
    // handleFetchError.
    when (errorCode) {
        "IMPROPER_OPERATION" -> {
            showIllegalOperation(message = message)
        }
        else -> {
            handleFetchError(e, errorCode, message)
        }
    }
}
