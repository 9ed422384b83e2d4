/*
 * Serializable request pairing a payment method type with aaclubPaymentInstrumentId.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class PaymentMethodReq(
    val paymentMethodType: String,
    val aaclubPaymentInstrumentId: String
) : Serializable
