/*
 * Bank-account payment method implementing IPaymentMethod, where every field is nullable.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class PaymentMethodBankAccount(
    val aaclubPaymentInstrumentId: String?,
    var asDefault: Boolean?,
    val bankCode: String?,
    val bankLogoUrl: String?,
    val bankName: String?,
    val maskedAccountNo: String?,
    val paymentMethodType: String?,
    val suspendConfig: SuspendConfig?
) : IPaymentMethod, Serializable {
}
