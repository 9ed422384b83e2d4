/*
 * Holds a client secret, payment method id and status, each of which may be null.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class ExchangeData(
    val clientSecret: String?,
    val paymentMethodId: String?,
    val status: String?
) : Serializable
