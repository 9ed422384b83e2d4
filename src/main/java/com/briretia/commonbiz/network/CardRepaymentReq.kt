package com.briretia.commonbiz.network

import java.io.Serializable

/**
 * A repayment of the user's card bill.
 */
data class CardRepaymentReq(
    val amount: String? = null,
    val currency: String? = null,
    val paymentMethodType: String? = null,
    val aaclubPaymentInstrumentId: String? = null
) : Serializable {
    /** The amount must be a number above zero. */
    fun amountValid(): Boolean = (amount?.toBigDecimalOrNull()?.signum() ?: 0) > 0
}
