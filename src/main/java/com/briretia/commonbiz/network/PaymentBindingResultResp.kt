/*
 * Serializable result of binding a payment method, where card, bankAccount and actionForm are
 * nullable and need null checks before use.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class PaymentBindingResultResp(
        val referenceNo: String,
        val paymentMethodType: String,
        val aaclubPaymentInstrumentId:String?,
        val bindingStatus: String,
        val actionForm: ActionForm?,
        val card: PaymentMethodBankCard?,
        val bankAccount: PaymentMethodBankAccount?
) : Serializable {
    /**
     * Values for bindingStatus; the field is a plain String, so other values are not ruled out.
     */
    companion object {
        const val STAT_ACTION = "ACTION"
        const val STAT_PROCESSING = "PROCESSING"
        const val STAT_SUCCESS = "SUCCESS"
    }
}
