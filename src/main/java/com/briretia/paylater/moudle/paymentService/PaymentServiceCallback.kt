package com.briretia.paylater.moudle.paymentService

/**
 * The pay service's name for PaymentCallback: both are the same callback.
 */
typealias PaymentServiceCallback<T> = PaymentCallback<T>
