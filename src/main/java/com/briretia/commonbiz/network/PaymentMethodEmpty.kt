/*
 * Pairs a payment method type with its supported schemes, which may be null.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class PaymentMethodEmpty(
    val paymentMethodType: String,
    val supportedSchemes: List<PaymentMethodSupportedSchemes>?,
) : Serializable
