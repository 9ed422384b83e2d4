package com.briretia.commonbiz.network

import java.io.Serializable

/**
 * Only bindCardId is non-null. asDefault, bindCardId and suspendConfig are var and feed
 * equals/hashCode, so changing them moves an instance stored in a hash set or map. For
 * serialization, additionalData values must be Serializable.
 */
data class PaymentMethodBankCard(
    /**
     * Alliance unique id
     */
    val aaclubPaymentInstrumentId: String?,
    /**
     * agent id
     */
    val agent: String?,
    /**
     * default bank card
     */
    var asDefault: Boolean? ,
    /**
     * bank brand
     */
    val brand: String?,
    /**
     * card info
     */
    val country: String?,
    val expMonth: String?,
    val expYear: String?,
    val funding: String?,
    /**
     * card info
     */
    val issuer: String?,
    /**
     * card info
     */
    val last4: String?,
    val paymentMethodType: String?,
    val threeDSRedirectUrl: String?,
    /**
     * order ref3
     */
    val thirdPartyRef: String?,
    val redirectHtml: String?,
    /**
     * Alliance card id
     */
    var bindCardId: String,

    /**
     * Bind status
     */
    val bindStatus: String?,
    val additionalData: Map<Any, Any>?,
    val deductionAmount: String?,

    var suspendConfig: SuspendConfig?
) : IPaymentMethod, Serializable
