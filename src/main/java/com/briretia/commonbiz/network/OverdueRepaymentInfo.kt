package com.briretia.commonbiz.network

import java.io.Serializable

/**
 * A repayment made on overdue orders.
 */
data class OverdueRepaymentInfo(
    val currency: String? = null,
    val orders: List<OverdueOrder>? = null,
    val totalChargeAfterWaiver: String? = null,
    val outstandingInstallmentAmountString: String? = null,
    val outstandingLateFeeString: String? = null,
    val repaymentDate: String? = null,
    val paymentMethod: PaymentMethod? = null
) : Serializable
