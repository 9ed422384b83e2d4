/*
 * Serializable card repayment result holding status, amount as both number and text, card and
 * payment method details.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class AtomeCardRepayResult(
    val status: String,
    val amount: Double,
    val amountStr: String,
    val transactionDateStr: String,
    val paymentMethodType: String,
    val cardId: String,
    val expiryTimeLeft: Number?,
    val paymentMethod: PaymentMethod
) : Serializable
