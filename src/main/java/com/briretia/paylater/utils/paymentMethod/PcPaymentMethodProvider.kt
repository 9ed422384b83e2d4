/*
 * Draws the PC payment-method row as view type 3. The check icon appears only when the list is
 * selectable. It shows as selected only when selectedType is exactly "PC". A null selection or any
 * other value shows the unselected icon.
 */
package com.briretia.paylater.utils.paymentMethod

import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.PaymentMethodPC
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PcPaymentMethodProvider(
    private val selectable: Boolean, private val selectedType: String?
) : BaseItemProvider<Any>() {
    override val itemViewType: Int
        get() = 3
    override val layoutId: Int
        get() = R.layout.layout_payment_method_otc

    override fun convert(helper: BaseViewHolder, item: Any) {
        if (item !is PaymentMethodPC) return
        // When the row is not selectable, the icon is hidden and none of the image updates below
        // run.
        helper.setGone(R.id.iv_check_status, !selectable)
        if (selectable) {
            if (selectedType == null) {
                helper.setImageResource(R.id.iv_check_status,
                    R.mipmap.ic_cards_list_unselected)
            } else {
                helper.setImageResource(R.id.iv_check_status,
                    if ("PC" == selectedType) R.mipmap.ic_cards_list_selected else R.mipmap.ic_cards_list_unselected)
            }
        }
    }
}
