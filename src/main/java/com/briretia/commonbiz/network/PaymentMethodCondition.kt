/*
 * Lists available payment method types, as a serializable list that is empty when none are given.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class PaymentMethodCondition(
    val avlPaymentMethodTypes: List<String> = emptyList()
) : Serializable
