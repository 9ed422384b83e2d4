/*
 * Binds a saved card row, view type 1, into the same payment method layout as bank accounts, with
 * the same check icon rules. It adds a masked number built from last4, an expiry line, and
 * dimming: when alphaPredicate returns true the row is drawn at 65% opacity.
 */
package com.briretia.paylater.utils.paymentMethod

import android.annotation.SuppressLint
import android.view.View
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.PaymentMethodBankCard
import com.briretia.commonbiz.network.PaymentMethodsResp
import com.briretia.paylater.utils.getCardBankIcon
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import logging.Timber

class BankCardItemProvider(
    private val showCheck: Boolean,
    private val selectedId: String?,
    private val alphaPredicate: ((Any) -> Boolean)?
) : BaseItemProvider<Any>() {
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.layout_item_payment_method

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: Any) {
        if (item is PaymentMethodBankCard) {
            helper.setImageResource(
                R.id.iv_icon,
                getCardBankIcon(item.brand, R.drawable.ic_bank_empty)
            )
            // Only the last four digits are real, e.g. last4 "4242" shows as "**** **** ****
            // 4242".
            helper.setText(R.id.tv_number, "**** **** **** ${item.last4}")
            // Failures while building the expiry text are logged with Timber and leave
            // tv_other_info as it was, so the row still binds.
            try {
                helper.setText(
                    R.id.tv_other_info,
                    context.getString(R.string.valid_thru) + ":" +
                        PaymentMethodsResp.formatTwoDigits(item.expMonth) +
                        "-" + item.expYear
                )
            } catch (e: Exception) {
                Timber.c(e)
            }
            helper.setGone(R.id.tv_tag_primary, item.asDefault != true)
            helper.setGone(R.id.iv_check_status, !showCheck)
            if (showCheck) {
                // 无论是否选中 需要select和default
                if (null == selectedId) {
                    helper.setImageResource(
                        R.id.iv_check_status,
                        if (item.asDefault == true) {
                            R.mipmap.ic_cards_list_selected
                        } else {
                            R.mipmap.ic_cards_list_unselected
                        }
                    )
                } else {
                    helper.setImageResource(
                        R.id.iv_check_status,
                        if (item.aaclubPaymentInstrumentId == selectedId) {
                            R.mipmap.ic_cards_list_selected
                        } else {
                            R.mipmap.ic_cards_list_unselected
                        }
                    )
                }
            }
            // A missing predicate means full opacity; alpha is set on every bind so a recycled row
            // does not keep a previous item's dimming.
            val predicate = alphaPredicate?.invoke(item) ?: false
            helper.getView<View>(R.id.container).alpha = if (predicate) {
                0.65f
            } else {
                1f
            }
        }
    }
}
