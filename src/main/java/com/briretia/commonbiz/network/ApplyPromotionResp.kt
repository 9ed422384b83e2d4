/*
 * Payment totals after promotions are applied, with original amount, total discount, final amount
 * and currency as strings, plus bills and optional voucher, promo code, cashback and points
 * details.
 */
package com.briretia.commonbiz.network

import androidx.annotation.Keep

@Keep
data class ApplyPromotionResp(
    val paymentId: String,
    val selectedVoucherUserRecordIds: List<String>?,
    val selectedAtomePlusPoints: Int?,
    val originalAmount: String,
    val totalDiscount: String,
    val currency: String,
    val amount: String,
    val bills: List<Bill>,
    val vouchers: List<Voucher>?,
    val claimableVouchers: List<Voucher>?,
    val promoCode: PromoCode?,
    val cashBackAmount: String?,
    val atomePlusInfo: AtomePlusInfo?,
    val availableVoucherCount: Int?
)
