/*
 * Request body for confirming a payment; only paymentId, productId and atomePlusPoints must be
 * non-null, and extraInfo defaults to null.
 */
package com.briretia.commonbiz.network

import androidx.annotation.Keep

@Keep
data class ConfirmPaymentReq(
    val paymentId: String,
    val productId: String,
    val voucherUserRecordIds: MutableList<String>?,
    val atomePlusPoints: Int,
    val aaclubPaymentInstrumentId: String?,
    val paymentMethodType: String?,
    val deviceInfo: DeviceInfo?,
    val extraInfo: ContractExtraInfo? = null
)
