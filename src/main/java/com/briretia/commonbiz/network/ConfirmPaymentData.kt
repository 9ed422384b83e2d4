/*
 * Holds an order plan with optional promotion and payment-method results; only the promotion
 * result can be reassigned.
 */
package com.briretia.commonbiz.network

data class ConfirmPaymentData(
    val orderPlan: OrderPlan,
    var applyPromotionResp: ApplyPromotionResp?,
    val defaultPaymentMethod: Any?,
    val paymentMethodsResp: PaymentMethodsResp?,
)
