/*
 * Reports a payment operation's progress, success and failure.
 */
package com.briretia.paylater.moudle.paymentService

/**
 * onError's tag defaults to "Unknow" when callers omit it.
 */
interface PaymentCallback<T> {
    /**
     * 处理流程状态变化
     */
    fun onProcessStatus(status: ProcessStatus, data: T)

    /**
     * 成功回调
     */
    fun onSuccess(data: T)

    /**
     * 失败回调
     */
    fun onError(error: String?, data: Any?, throwable: Throwable? = null, tag: String = "Unknow")
}
