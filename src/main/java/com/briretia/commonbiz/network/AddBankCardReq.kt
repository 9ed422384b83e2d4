/*
 * Serializable request to add a bank card, optionally with card details and a redirect URL.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class AddBankCardReq(
    val setAsDefault: Boolean,
    val paymentMethodId: String? = null,
    val clientSecret: String? = null,
    val agent: String,
    val extra: BankCardInfo?,
    val frontendRedirectUrl: String? = null
): Serializable
