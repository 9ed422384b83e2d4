package com.briretia.commonbiz.network

import java.io.Serializable

/**
 * A bound bank card, as PaymentMethodBankCard names its fields.
 */
data class BankCardResp(
    val agent: String?,
    val brand: String?,
    val country: String?,
    val expMonth: String?,
    val expYear: String?,
    val funding: String?,
    val last4: String?,
    var asDefault: Boolean?,
    val issuer: String?,
    val bindCardId: String?,
    val sourceId: String?,
    val threeDSRedirectUrl: String?,
    val thirdPartyRef: String?,
    val redirectHtml: String?
) : Serializable
