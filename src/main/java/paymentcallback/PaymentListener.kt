package paymentcallback

import com.briretia.thirdparty.data.AtomePaymentResult

/** Hears the results of a payment SDK. */
interface PaymentListener {
    fun onResult(result: AtomePaymentResult)
}
