/*
 * Holds the order payment plan data: amounts kept as strings, voucher and points usage, merchant
 * and promo details, and the payment plans. Nullable fields may be absent, and only plans and
 * loanAgreementUrl can be reassigned after construction.
 */
package com.briretia.commonbiz.network

import androidx.annotation.Keep

/**
 * Keeps the class and its members from being removed or renamed by code shrinking.
 */
@Keep
data class OrderPlan(
    val appliedVoucherCount: Int,
    val appliedVoucherUserRecordIds: List<String>,
    val appliedAtomePlusPoints: Int,
    val bills: List<Bill>,
    val creatTime: Long,
    val currency: String,
    val loanAmount: String,
    val merchantInfo: MerchantInfo,
    val orderAmount: String,
    val paymentId: String,
    val paymentPromoCode: String?,
    val confirmationPageIssueSuccess: String?,
    val promoMessage: PromoMessage?,
    val userId: String,
    val voucherDiscount: String,
    val loanAgreementParam: String?,
    val atomePlusInfo: AtomePlusPayInfo?,
    val atomePlusDiscount: String?,
    var plans: List<PaymentPlan>,
    val completePaymentPromo: String?,
    val completePaymentPromoShort: String?,
    var loanAgreementUrl: String?,
    val toast: String?
)
