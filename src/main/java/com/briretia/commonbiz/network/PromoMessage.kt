package com.briretia.commonbiz.network

import java.io.Serializable

/**
 * A promotional message with an optional title and message body.
 */
data class PromoMessage(
    val title: String? = null,
    val message: String? = null
) : Serializable
