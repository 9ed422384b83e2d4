/*
 * Immutable record of a payment intent's result, with the amount kept both as a BigDecimal and as
 * a separate string.
 */
package com.briretia.commonbiz.network

import java.io.Serializable
import java.math.BigDecimal

data class PaymentIntentResult(
    val updateTime: Long,
    val amount: BigDecimal,
    val amountString: String,
    val currency: String,
    val status: String,
    val paymentMethod: PaymentMethod,
    val orders: List<OverdueOrder>?,
    val repaymentDate: String?,
    val expiryTimeLeft: Number?,
    val type: String,
    val card: CardSample?,
    val bankAccountInfo: BankAccountSample?,
    val extra: PaymentResultExtra,
) : Serializable
