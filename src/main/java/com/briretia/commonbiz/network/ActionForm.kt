/*
 * Serializable form describing an action by id and type, with optional redirect, SDK and exchange
 * data; additionalInfo, paymentMethodType and scenario stay mutable.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class ActionForm(
    val id: String,
    val actionType: String,
    val operateType: String?,
    val redirectInfo: RedirectInfo?,
    val sdkInfo: SDKInfo?,

    var additionalInfo: AdditionalInfo?,
    val exchangeData: ExchangeData?,
    var paymentMethodType: String? = null,
    var scenario: String? = null,
) : Serializable {
    companion object{
        const val PAYMENT = "Payment"
    }
}
