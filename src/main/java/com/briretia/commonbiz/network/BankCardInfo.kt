/*
 * Holds card details, with cardNumber and cvv2 defaulting to null so a card can be built from name
 * and expiry alone.
 */
package com.briretia.commonbiz.network

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BankCardInfo constructor(
    val cardholderName: String?,
    val expMonth: String?,
    val expYear: String?,
    val cardNumber: String? = null,
    val cvv2: String? = null
) : Serializable
