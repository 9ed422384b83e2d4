/*
 * Serializable request carrying a single non-null type string.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class PaymentActionReq(
    val type: String
) : Serializable
