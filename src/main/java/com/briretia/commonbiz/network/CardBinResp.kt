package com.briretia.commonbiz.network

import java.io.Serializable

/**
 * What the server knows of a card number's BIN.
 */
data class CardBinResp(
    val cardInfo: CardBinInfo? = null,
    val cardBindInfo: CardBindInfo? = null
) : Serializable {
    // Whether the card must be verified by a small refundable charge, and that charge.
    data class CardBindInfo(
        val requiredCardBinding: Boolean = false,
        val currency: String? = null,
        val minAmountString: String? = null
    ) : Serializable

    data class CardBinInfo(val brand: String? = null, val cardType: String? = null, val usable: Boolean? = null) : Serializable
}
