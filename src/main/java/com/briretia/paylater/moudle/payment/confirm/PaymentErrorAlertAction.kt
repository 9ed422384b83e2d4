package com.briretia.paylater.moudle.payment.confirm

/**
 * Invoking this does nothing; it is a no-op () -> Unit callback.
 */
private object PaymentErrorAlertAction : () -> Unit {

    override fun invoke() {
    }
}
