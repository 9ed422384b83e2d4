package com.briretia.commonbiz.network

import java.io.Serializable

/**
 * What the user owes on overdue orders.
 */
data class OverdueInfo(
    val currency: String? = null,
    val orders: List<OverdueOrder>? = null,
    val totalChargeAfterWaiver: String? = null,
    val outstandingInstallmentAmountString: String? = null,
    val outstandingLateFeeString: String? = null,
    val processingFee: String? = null,
    val totalCouponDiscountAmount: String? = null,
    val earliestExpirationTime: Long? = null
) : Serializable
