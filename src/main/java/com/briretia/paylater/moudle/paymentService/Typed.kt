package com.briretia.paylater.moudle.paymentService

/**
 * A PaymentCallback as the confirm page writes it: errors arrive as onFailure with their code,
 * process steps as onIntercept.
 */
interface Typed<T> : PaymentCallback<T> {
    fun onFailure(errMsg: String?, data: Any?, throwable: Throwable?, code: String?)

    fun onIntercept(status: ProcessStatus, result: T?)

    override fun onError(error: String?, data: Any?, throwable: Throwable?, tag: String) =
        onFailure(error, data, throwable, tag)

    override fun onProcessStatus(status: ProcessStatus, data: T) = onIntercept(status, data)
}
