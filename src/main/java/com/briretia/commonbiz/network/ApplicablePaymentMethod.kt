/*
 * Describes an applicable payment method by bank name, card organisation and method type, each
 * optional.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class ApplicablePaymentMethod(
    val bankName: String? = null,
    val cardOrg: String? = null,
    val paymentMethod: String? = null
) : Serializable
