/*
 * A promo code with its discount terms, spend limits, validity window and merchants; isSelected is
 * the only mutable field, so selection can be changed in place without copying.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class PromoCode(
    val applicableRange: String?,
    val currency: String?,
    val description: String?,
    val discount: String?,
    val discountType: String?,
    val discountedAmount: String?,
    var isSelected: Boolean,
    val maxDiscountAmount: String?,
    val minimalSpend: String?,
    val promoCode: String?,
    val status: String?,
    val type: String?,
    val validFrom: Long?,
    val validTo: Long?,
    val voucherId: String?,
    val merchants: List<MerchantInfo>?
) : Serializable
