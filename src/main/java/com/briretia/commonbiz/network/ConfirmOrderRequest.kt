/*
 * Collects payment, product, voucher, points and instrument choices for confirming an order; only
 * paymentId, productId and atomePlusPoints are non-null.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

class ConfirmOrderRequest(
    val paymentId: String,
    val productId: String,
    val voucherUserRecordIds: List<String>?,
    val atomePlusPoints: Int,
    val aaclubPaymentInstrumentId: String?,
    val paymentMethodType: String?,
    val extraInfo: ContractExtraInfo?
) : Serializable
