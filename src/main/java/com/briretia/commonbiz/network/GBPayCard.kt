package com.briretia.commonbiz.network

import java.io.Serializable

/**
 * A card sent to the GB Prime Pay token API.
 */
data class GBPayCard(
    val expireMonth: String?,
    val expireYear: String?,
    val holderName: String?,
    val cardNumber: String?,
    val cardSecureCode: String?
) : Serializable
