/*
 * Pairs an intent id with a payment method id; both are required and non-null.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class StripePaymentMethodReq(
    val intentId: String,
    val paymentMethodId: String
) : Serializable
