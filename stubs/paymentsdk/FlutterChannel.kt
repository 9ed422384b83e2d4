package paymentsdk

import androidx.fragment.app.FragmentActivity
import app.model.OrderData as OrderData2
import com.briretia.thirdparty.data.OrderData

/**
 * The payment SDK as the payment and card screens reach it: card binding, payment confirmation
 * and the SDK's lifecycle around one activity. Results come back through [PaymentCallback].
 */
interface FlutterChannel {

    fun initialize(activity: FragmentActivity, listener: PaymentCallback)

    fun register(activity: FragmentActivity, callback: PaymentCallback)

    fun unregister(activity: FragmentActivity)

    fun release(activity: FragmentActivity)

    fun startPayment(activity: FragmentActivity, userId: String?, orderData: OrderData2, callback: PaymentCallback)

    fun confirmPayment(activity: FragmentActivity, orderData: OrderData2, listener: PaymentCallback)

    fun handleCardBinding(activity: FragmentActivity, orderData: OrderData, callback: PaymentCallback)

    fun handleOneDollarBinding(activity: FragmentActivity, orderData: OrderData, callback: PaymentCallback)

    fun encryptCardNumber(cardNumber: String): String

    suspend fun fetchClientSecret(request: PaymentSdkRequest): String
}
