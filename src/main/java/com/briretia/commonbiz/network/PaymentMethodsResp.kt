/*
 * Wraps the payment methods response and derives views of it. The scheme and type helpers read
 * paymentConfig.paymentMethodInfo in order. The suspension, default-method and count checks read
 * the card and bank account lists, treating a null list as empty.
 */
package com.briretia.commonbiz.network

import android.text.TextUtils
import com.briretia.paylater.deeplink.toArrayList
import java.io.Serializable

data class PaymentMethodsResp(
    val switchResult: String,
    val bankAccounts: List<PaymentMethodBankAccount>?,
    val cards: List<PaymentMethodBankCard>?,
    val pc: PaymentMethodPC?,
    var displayConfig: DisplayConfig?,
    val paymentConfig: PaymentConfig
) : Serializable {

    // The last "PC" entry wins
    fun getOTCList(): ArrayList<PaymentMethodSupportedSchemes> {
        // Stays empty when no entry has type "PC", so the caller then gets an empty ArrayList.
        var otcList: List<PaymentMethodSupportedSchemes> = emptyList()
        paymentConfig.paymentMethodInfo.forEachIndexed { index, paymentMethodInfo ->
            if (paymentMethodInfo.paymentMethodType == "PC") {
                otcList = paymentMethodInfo.supportedSchemes
                return@forEachIndexed
            }
        }
        return otcList.toArrayList()
    }

    fun getSortedPaymentMethodTypes(): List<String> {
        val paymentList = arrayListOf<String>()
        paymentConfig.paymentMethodInfo.forEachIndexed { index, paymentMethodInfo ->
                paymentList.add(paymentMethodInfo.paymentMethodType)
            }
        return paymentList
    }

    companion object{
        // A response with no payment methods, for lists shown before the first load.
        fun empty() = PaymentMethodsResp("", null, null, null, null, PaymentConfig(emptyList(), emptyList()))

        /**
         * Pads a numeric string to two digits: "7" gives "07" and "12" stays "12", while null,
         * empty or non-digit input gives "00".
         */
        fun formatTwoDigits(day: String?): String {
            var dayInt = 0
            if (!day.isNullOrEmpty() && day.isNotEmpty() && TextUtils.isDigitsOnly(day)) {
                dayInt = day.toInt()
            }
            return String.format("%02d", dayInt)
        }

        /**
         * Shared predicate: a card or bank account counts as suspended when it has a
         * suspendConfig, and any other value counts as not suspended.
         */
        val isSuspend: (Any?) -> Boolean = { item ->
            when (item) {
                is PaymentMethodBankCard -> item.suspendConfig != null
                is PaymentMethodBankAccount -> item.suspendConfig != null
                else -> false
            }
        }
    }

    // True when the user has payment methods and every card and bank account is suspended.
    fun isAllMethodsSuspended(): Boolean {
        val methods = cards.orEmpty() + bankAccounts.orEmpty()
        // The isNotEmpty check is needed because all() on an empty list is true, so with no cards
        // and no accounts the result is false.
        return methods.isNotEmpty() && methods.all(isSuspend)
    }

    fun hasPrimaryMethod(): Boolean {
        // Cards are searched before bank accounts; asDefault must equal true, so null or false
        // does not count, and a null list finds nothing.
        val defaultCardMethod = cards?.find {
            it.asDefault == true
        }
        if (defaultCardMethod != null) return true

        val defaultBankAccount = bankAccounts?.find {
            it.asDefault == true
        }
        if (defaultBankAccount != null) return true

        return false
    }

    //  Return total number of bank accounts and cards
    val capitalAccount: Int get() { return (cards?.count() ?: 0) + (bankAccounts?.count() ?: 0) }
}
