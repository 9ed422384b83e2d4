package com.briretia.commonbiz.network

import java.io.Serializable

/**
 * What the server knows of a card number's BIN.
 */
data class CardBinResp(
    val cardInfo: CardBinInfo? = null
) : Serializable {
    data class CardBinInfo(val brand: String? = null, val cardType: String? = null, val usable: Boolean? = null) : Serializable
}
