package com.briretia.paylater.moudle.payment.confirm

/**
 * One shared instance serves every caller, since it holds no state.
 */
object PaymentErrorAlertAction : () -> Unit {
    override fun invoke() {
        // No-op action for error alert
    }
}
