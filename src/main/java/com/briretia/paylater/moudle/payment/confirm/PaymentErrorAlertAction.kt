package com.briretia.paylater.moudle.payment.confirm

/**
 * Invoking this does nothing; it is a no-op () -> Unit callback.
 * One shared instance serves every caller, since it holds no state.
 */
object PaymentErrorAlertAction : () -> Unit {

    override fun invoke() {
        // No-op action for error alert
    }
}
