/*
 * Serializable payment configuration listing supported method type strings and per-method info,
 * with shared result and method type constants.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class PaymentConfig(
    val supportedPaymentMethodTypes: List<String>,
    val paymentMethodInfo: List<PaymentMethodConfigInfo>
) : Serializable {

    companion object {
        const val RESULT_SUCCESS = "SUCCESS"
        const val RESULT_NO_SWITCH = "NO_SWITCH"

        /**
         * Plain strings, so any check against supportedPaymentMethodTypes must match spelling and
         * case exactly.
         */
        const val PAYMENT_METHOD_TYPE_USER_CARD = "USER_CARD"
        const val PAYMENT_METHOD_TYPE_USER_BANK_ACCOUNT = "USER_BANK_ACCOUNT"
        const val PAYMENT_METHOD_TYPE_PC = "PC"
    }
}
