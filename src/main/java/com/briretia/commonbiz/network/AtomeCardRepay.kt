/*
 * Serializable value carrying card repayment credentials, identifiers and optional untyped extra
 * data.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class AtomeCardRepay(
    val clientSecret: String,
    val paymentMethodId: String,
    val paymentReferenceId: String,
    val additionalData: Map<Any, Any>?
) : Serializable
