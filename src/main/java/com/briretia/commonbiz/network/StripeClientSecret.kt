/*
 * Carries a client secret together with a payment method id and a binding type, all nullable.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class StripeClientSecret(
    val clientSecret: String?,
    val paymentMethodId: String?,
    val bindingType: String?
) : Serializable
