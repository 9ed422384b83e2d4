/*
 * Mutable, Serializable holder for card and bank fields, which setCardData overwrites in place
 * from another instance.
 */
package com.briretia.thirdparty.data

import java.io.Serializable

class CardData(
    var cardNumber: String? = null,
    var nameOnCard: String? = null,
    var cardExpMonth: String? = null,
    var cardExpYear: String? = null,
    var cardCvv: String? = null,
    var icNumber: String? = null,
    var bankCode: String? = null,
    var setAsDefault: Boolean = false
) : Serializable {

    /**
     * Copies every field, nulls and setAsDefault included, so the receiver ends up matching data
     * rather than being merged with it.
     */
    fun setCardData(data: CardData) {
        cardNumber = data.cardNumber
        nameOnCard = data.nameOnCard
        cardExpMonth = data.cardExpMonth
        cardExpYear = data.cardExpYear
        cardCvv = data.cardCvv
        icNumber = data.icNumber
        bankCode = data.bankCode
        setAsDefault = data.setAsDefault
    }
}
