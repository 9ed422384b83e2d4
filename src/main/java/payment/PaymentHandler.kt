package payment

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.model.OrderData as OrderData2

/** Hears the outcome of a payment run by a [PaymentHandler]. */
interface PaymentCallback

/** What a payment token is asked for with; the handler decides what it needs. */
class TokenRequest

/**
 * Runs card payments and their authentication for an activity, and hands out payment tokens and
 * masked card numbers.
 */
interface PaymentHandler {
    fun startPayment(activity: FragmentActivity, orderData: OrderData2, listener: PaymentCallback)

    fun startPaymentWithOrder(activity: AppCompatActivity, paymentToken: String?, orderData: OrderData2, listener: PaymentCallback)

    fun warmUp(activity: FragmentActivity)

    suspend fun requestToken(request: TokenRequest?): String

    fun launchAuth(activity: FragmentActivity, orderData: OrderData2, listener: PaymentCallback)

    fun maskCardNumber(cardNumber: String): String

    fun cancelAuth(activity: FragmentActivity, listener: PaymentCallback)
}
