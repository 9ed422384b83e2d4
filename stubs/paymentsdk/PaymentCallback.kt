package paymentsdk

/** Receiver of the payment SDK's results; the screens pass it as `object : PaymentCallback {}`. */
interface PaymentCallback
