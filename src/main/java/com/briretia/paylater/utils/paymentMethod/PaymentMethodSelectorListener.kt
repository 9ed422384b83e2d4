/*
 * Host callbacks for the two choices made in the payment method selector sheet.
 */
package com.briretia.paylater.utils.paymentMethod

interface PaymentMethodSelectorListener {
    fun onUserCardSelected()
    fun onUserBankAccountSelected()
}
