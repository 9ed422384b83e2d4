/*
 * Serializable payment intent request; only type is non-null, and orderId and billIds default to
 * null.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class PaymentIntentReq(
    val aaclubPaymentInstrumentId:String?,
    val orderId: String? = null,
    val billIds: List<String?>? = null,
    val paymentMethodType:String?,
    val type: String,
    val pcBrand:String?
) : Serializable {
}
