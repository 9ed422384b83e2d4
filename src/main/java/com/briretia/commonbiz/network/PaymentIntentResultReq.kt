/*
 * Request payload keyed by a payment reference ID, where the order ID and extra data default to
 * null.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class PaymentIntentResultReq(
    val paymentReferenceId: String,
    val orderId: String? = null,
    val additionalData: Map<Any, Any>? = null
) : Serializable
