/*
 * Implements PaymentHandler with methods that do nothing. No payment, authorisation or
 * cancellation is started, no PaymentCallback is ever invoked, and both requestToken and
 * maskCardNumber return an empty string.
 */
package com.briretia

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.model.OrderData as OrderData2
import payment.PaymentCallback
import payment.PaymentHandler
import payment.TokenRequest

class NoOpPaymentHandler : PaymentHandler {
    override fun startPayment(
        activity: FragmentActivity,
        orderData: OrderData2,
        listener: PaymentCallback
    ) {

    }

    override fun startPaymentWithOrder(
        activity: AppCompatActivity,
        paymentToken: String?,
        orderData: OrderData2,
        listener: PaymentCallback
    ) {
    }

    override fun warmUp(activity: FragmentActivity) {}

    /**
     * Returns at once without suspending, so callers get an empty token rather than an error.
     */
    override suspend fun requestToken(request: TokenRequest?): String {
        return ""
    }

    override fun launchAuth(
        activity: FragmentActivity,
        orderData: OrderData2,
        listener: PaymentCallback
    ) {

    }

    override fun maskCardNumber(cardNumber: String): String {
        return ""
    }

    override fun cancelAuth(activity: FragmentActivity, listener: PaymentCallback) {
    }
}
