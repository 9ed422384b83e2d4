/*
 * Carries the inputs for an order plan request; only paymentId is required.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

/**
 * Every other field defaults to null, and Serializable allows Java serialization.
 */
data class OrderPlanResp(
    val paymentId: String,
    val voucherUserRecordIds: List<String>? = null,
    val appActionSource: String? = null,
    val atomePlusPoints: String? = null,
    val productId: String? = null,
    val paymentMethodType: String? = null,
    val aaclubPaymentInstrumentId: String? = null
) : Serializable
