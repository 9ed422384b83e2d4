package com.briretia.commonbiz.network

import java.io.Serializable

/**
 * type has no default, so every caller must supply it.
 */
data class SimplePaymentIntentReq(
    val type: String
) : Serializable
