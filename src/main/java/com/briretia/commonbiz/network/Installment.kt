/*
 * Holds one installment's amounts, late fee, discount, expiry time, sequence number, currency and
 * fees, all nullable, as a serializable value.
 */
package com.briretia.commonbiz.network

import java.io.Serializable
import java.math.BigDecimal

/**
 * The outstanding amount and late fee come as both BigDecimal and String fields, and nothing here
 * converts between them.
 */
data class Installment(
    val outstandingAmount: BigDecimal?,
    val outstandingAmountString: String?,
    val outstandingLateFee: BigDecimal?,
    val outstandingLateFeeString: String?,
    val couponDiscountAmount: String?,
    val outstandingAmountAfterWaiver: String?,
    val consumeExpirationTime: Long?,
    val seq: Int?,
    val currency: String?,
    val processingFee: String?,
    val processingFeeRate: String?
) : Serializable
