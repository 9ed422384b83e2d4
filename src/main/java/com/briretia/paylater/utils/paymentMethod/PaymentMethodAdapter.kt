/*
 * Sets up a multi-type payment-method list with one item provider for each row kind. Each item is
 * sent to its provider based on the item's runtime class. The same showCheck and selectedId values
 * go to every selectable provider. Type keys 1, 2, 3 and -1 must match the itemViewType that each
 * provider declares.
 */
package com.briretia.paylater.utils.paymentMethod

import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.PaymentMethodBankAccount
import com.briretia.commonbiz.network.PaymentMethodBankCard
import com.briretia.commonbiz.network.PaymentMethodEmpty
import com.briretia.commonbiz.network.PaymentMethodPC
import com.briretia.paylater.moudle.inspiration.ui.adapter.InspirationTitleProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter

class PaymentMethodAdapter(
    showCheck: Boolean = true,
    selectedId: String? = null,
    alphaPredicate: ((Any) -> Boolean)? = null
) : BaseProviderMultiAdapter<Any>() {

    init {
        addItemProvider(InspirationTitleProvider(R.layout.layout_payment_method_title))
        // Only the card provider gets alphaPredicate.
        addItemProvider(BankCardItemProvider(showCheck, selectedId, alphaPredicate))
        addItemProvider(BankAccountItemProvider(showCheck, selectedId))
        addItemProvider(EmptyPaymentMethodProvider())
        addItemProvider(PcPaymentMethodProvider(showCheck, selectedId))
    }

    /**
     * Items that match none of the four classes get type 0.
     */
    override fun getItemType(data: List<Any>, position: Int): Int {
        return when (data[position]) {
            is PaymentMethodBankCard -> 1
            is PaymentMethodBankAccount -> 2
            is PaymentMethodPC -> 3
            is PaymentMethodEmpty -> -1
            else -> 0
        }
    }
}
