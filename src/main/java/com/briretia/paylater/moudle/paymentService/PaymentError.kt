package com.briretia.paylater.moudle.paymentService

/**
 * 支付错误对象
 * 封装 UI 展示层的错误信息
 */
sealed class PaymentError(val message: String?) {
    /** 轻量提示（Toast） */
    class ToastError(message: String?) : PaymentError(message)

    /** 弹窗提示（Popup） */
    class PopupError(
        val title: String,
        message: String?,
        val okText: String
    ) : PaymentError(message)
}
