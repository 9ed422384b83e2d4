/*
 * Steps passed to PaymentCallback.onProcessStatus together with the callback's data.
 */
package com.briretia.paylater.moudle.paymentService

enum class ProcessStatus {
    HANDLE_IVS,
    SHOW_PAYMENT_METHOD_DIALOG,
    THREE_DS_FAILED,
}
