/*
 * Serializable holder for the payment method type of a PC entry.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class PaymentMethodPC(
    val paymentMethodType: String
) : Serializable
