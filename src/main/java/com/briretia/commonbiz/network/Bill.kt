package com.briretia.commonbiz.network

import java.io.Serializable

/**
 * One instalment of an order; seq counts from 0.
 */
data class Bill(
    val id: String? = null,
    val seq: Int? = null,
    val status: String? = null,
    val currency: String? = null,
    val amount: Double? = null,
    val amountString: String? = null,
    val outstandingAmount: Double? = null,
    val outstandingAmountString: String? = null,
    val dueDatetime: Long? = null,
    val dueDatetimeString: String? = null
) : Serializable
