/*
 * Groups a card, an optional bank account and other optional payment details; convertToMap writes
 * only the card and bank account, each through its own convertToMap.
 */
package com.briretia.commonbiz.network

import com.briretia.commonbiz.user.BankAccountInfo
import com.briretia.commonbiz.user.CardInfo
import java.io.Serializable

data class PaymentMethodInfo(
    val cardInfo: CardInfo,
    val bankAccountInfo: BankAccountInfo?,
    val applePayInfo: Any? = null,
    val otcPcInfo: OtcPcInfo? = null
) : Serializable {
    fun convertToMap(): Map<String, Any?> {
        val jsonMap = mutableMapOf<String, Any?>()
        jsonMap["cardInfo"] = this.cardInfo.convertToMap()
        // A null bank account still adds its key, with a null value.
        jsonMap["bankAccountInfo"] = this.bankAccountInfo?.convertToMap()
        return jsonMap
    }
}
