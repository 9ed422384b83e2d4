/*
 * Turns a PaymentMethodsResp into the rows a payment-method list shows and answers yes/no checks
 * on it. buildPaymentMethodList walks the configured method types in order; the two check
 * functions read cards and bankAccounts directly.
 */
package com.briretia.paylater.moudle.paymentMethod.viewModel

import com.briretia.commonbiz.network.PaymentMethodEmpty
import com.briretia.commonbiz.network.PaymentMethodPC
import com.briretia.commonbiz.network.PaymentMethodsResp
import java.io.Serializable

fun hasAnyPaymentMethod(paymentMethods: PaymentMethodsResp?) =
    !(paymentMethods?.cards.isNullOrEmpty() && paymentMethods?.bankAccounts.isNullOrEmpty())

fun buildPaymentMethodList(paymentMethods: PaymentMethodsResp?, fromPaymentList: Boolean = false) = mutableListOf<Serializable>().apply {
    if (paymentMethods == null) return@apply

    val cards = paymentMethods.cards
    val bankAccounts = paymentMethods.bankAccounts
    // Empty placeholders appear only when the user has neither cards nor bank accounts; with one
    // card and no banks, the card is listed and no bank placeholder is added.
    val hasCardsOrBank = !cards.isNullOrEmpty() || !bankAccounts.isNullOrEmpty()

    // Row order follows paymentMethodInfo, and unknown types add nothing.
    paymentMethods.paymentConfig.paymentMethodInfo.forEach { info ->
        when (info.paymentMethodType) {
            "USER_CARD" -> if (cards.isNullOrEmpty()) {
                if (!hasCardsOrBank && info.bindable) {
                    add(
                        PaymentMethodEmpty(
                            "USER_CARD",
                            info.supportedSchemes
                        )
                    )
                }
            } else addAll(cards)

            "USER_BANK_ACCOUNT" -> if (bankAccounts.isNullOrEmpty()) {
                if (!hasCardsOrBank && info.bindable) {
                    add(
                        PaymentMethodEmpty(
                            "USER_BANK_ACCOUNT",
                            info.supportedSchemes
                        )
                    )
                }
            } else addAll(bankAccounts)

            "PC" -> {
                if (!fromPaymentList)
                    add(PaymentMethodPC("PC"))
            }
        }
    }
}

fun isAllMethodsSuspended(methods: PaymentMethodsResp): Boolean {
    // With no primary method, everything is treated as suspended.
    if (!methods.hasPrimaryMethod()) {
        return true
    }

    // Find default payment method (card or bank account)
    val defaultCard = methods.cards?.firstOrNull { it.asDefault == true }
    val defaultBankAccount = methods.bankAccounts?.firstOrNull { it.asDefault == true }

    // A default card wins over a default bank account; with no default at all this is false and
    // the function returns false.
    val isDefaultSuspended = if (defaultCard != null) {
        defaultCard.suspendConfig != null
    } else {
        defaultBankAccount?.suspendConfig != null
    }

    if (!isDefaultSuspended) {
        return false
    }

    // Check if any non-suspended payment method exists (cards or bank accounts)
    val hasNonSuspendedCard = methods.cards?.any { it.suspendConfig == null } ?: false
    val hasNonSuspendedBank = methods.bankAccounts?.any { it.suspendConfig == null } ?: false

    // For example, a suspended default card plus one unsuspended bank account gives false.
    return !(hasNonSuspendedCard || hasNonSuspendedBank)
}
