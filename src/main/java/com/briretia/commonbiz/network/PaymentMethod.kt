/*
 * Payment method type with optional card, bank account and pc details.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class PaymentMethod(
    val type: String,
    val card: BankCardResp?,
    val bankAccountInfo: BankAccount?,
    val pc: PCInfo?
) : Serializable
