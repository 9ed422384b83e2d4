/*
 * Order payment fields, all nullable and defaulting to null, so any subset can be built.
 */
package app.model

data class OrderData (
    val amount: Double? = null,
    val clientSecret: String? = null,
    val pgRawOrderInfo: String? = null,
    val paymentMethodId: String? = null
)
