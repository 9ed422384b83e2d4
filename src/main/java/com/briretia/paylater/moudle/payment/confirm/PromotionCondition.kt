/*
 * A Serializable set of promotion choices: voucher ids, promotion ids, a promo code and points.
 * clear() resets all four to empty, and isCleaned() is true only in that empty state.
 */
package com.briretia.paylater.moudle.payment.confirm

import com.briretia.commonbiz.network.PromoCode
import java.io.Serializable

data class PromotionCondition(
    var voucherIds: MutableList<String> = mutableListOf(),
    var promotionIds: MutableList<String> = mutableListOf(),
    var promoCode: PromoCode? = null,
    var points: Int = 0
) : Serializable {
    fun clear() {
        voucherIds.clear()
        promotionIds.clear()
        promoCode = null
        points = 0
    }

    fun isCleaned() = voucherIds.isEmpty() &&
        promotionIds.isEmpty() &&
        promoCode == null && points == 0
}
