package paymentsdk

/** The card details the SDK turns into a client secret. */
data class PaymentSdkRequest(
    val cardNumber: String,
    val nameOnCard: String,
    val expiryMonth: String,
    val expiryYear: String,
    val cvc: String
)
