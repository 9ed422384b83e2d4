package com.briretia.commonbiz.network

import java.io.Serializable

/**
 * Holds a created payment's id and cover URL, both of them optional.
 */
data class CreatePaymentResp(
    val paymentId: String? = null,
    val coverUrl: String? = null
) : Serializable
