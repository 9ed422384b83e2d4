/*
 * Wraps either a bank card or a bank account behind one serializable model, copying its instrument
 * id, type and default flag into local fields. A missing id or type becomes an empty string, and a
 * null flag counts as false. Changing the default flag updates this copy and also writes through
 * to the wrapped network object.
 */
package com.briretia.paylater.moudle.paymentMethod.data

import com.briretia.commonbiz.network.PaymentMethodBankAccount
import com.briretia.commonbiz.network.PaymentMethodBankCard
import java.io.Serializable

class PaymentMethodContent : Serializable {
    private var asDefault: Boolean = false
    /**
     * Each constructor fills only one of these two fields, so the other stays null.
     */
    var bankAccountInfo: PaymentMethodBankAccount? = null
        private set
    var bankCardInfo: PaymentMethodBankCard? = null
        private set
    var paymentMethodType: String = ""
        private set
    var paymentMethodId: String = ""
        private set

    constructor(card: PaymentMethodBankCard) {
        this.bankCardInfo = card
        this@PaymentMethodContent.paymentMethodId = card.aaclubPaymentInstrumentId ?: ""
        this@PaymentMethodContent.paymentMethodType = card.paymentMethodType ?: ""
        this@PaymentMethodContent.asDefault = card.asDefault == true
    }

    constructor(bankAccount: PaymentMethodBankAccount) {
        this.bankAccountInfo = bankAccount
        this@PaymentMethodContent.paymentMethodId = bankAccount.aaclubPaymentInstrumentId ?: ""
        this@PaymentMethodContent.paymentMethodType = bankAccount.paymentMethodType ?: ""
        this@PaymentMethodContent.asDefault = bankAccount.asDefault == true
    }

    fun getAsDefault(): Boolean {
        return asDefault
    }

    fun setAsDefault(asDefault: Boolean) {
        // The local flag is set even when neither wrapped object is present.
        this.asDefault = asDefault

        // The card takes precedence; the bank account is only updated when there is no card
        bankCardInfo?.let {
            it.asDefault = asDefault
        } ?: bankAccountInfo?.let {
            it.asDefault = asDefault
        }
    }
}
