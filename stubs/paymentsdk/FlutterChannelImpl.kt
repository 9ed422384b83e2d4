package paymentsdk

import android.app.Application
import androidx.fragment.app.FragmentActivity
import app.model.OrderData as OrderData2
import com.briretia.thirdparty.data.OrderData

/**
 * Plain stand-in for the card-payment SDK that this channel drives (a payment service, not rebuilt
 * here), in the manner of the app's NoOpPaymentHandler: no payment or card binding is ever made,
 * so no callback hears of one; encryption and the client secret come back empty.
 */
class FlutterChannelImpl(private val application: Application) : FlutterChannel {
    override fun initialize(activity: FragmentActivity, listener: PaymentCallback) {}

    override fun register(activity: FragmentActivity, callback: PaymentCallback) {}

    override fun unregister(activity: FragmentActivity) {}

    override fun release(activity: FragmentActivity) {}

    override fun startPayment(activity: FragmentActivity, userId: String?, orderData: OrderData2, callback: PaymentCallback) {}

    override fun confirmPayment(activity: FragmentActivity, orderData: OrderData2, listener: PaymentCallback) {}

    override fun handleCardBinding(activity: FragmentActivity, orderData: OrderData, callback: PaymentCallback) {}

    override fun handleOneDollarBinding(activity: FragmentActivity, orderData: OrderData, callback: PaymentCallback) {}

    override fun encryptCardNumber(cardNumber: String): String = ""

    override suspend fun fetchClientSecret(request: PaymentSdkRequest): String = ""
}
