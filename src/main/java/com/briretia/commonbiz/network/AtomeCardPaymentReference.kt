/*
 * Serializable reference pairing a card id and amount with an optional payment method type.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class AtomeCardPaymentReference(
    val amount: Double,
    val cardId: String,
    val paymentMethodType: String?
) : Serializable
