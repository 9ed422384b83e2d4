/*
 * Pending repayment with a reference id, the time left before expiry and an amount as text.
 */
package com.briretia.commonbiz.network

import androidx.annotation.Keep

@Keep
data class PendingRepayment(
    val paymentReferenceId: String,
    val expiryTimeLeft: Number,
    val amount: String
)
