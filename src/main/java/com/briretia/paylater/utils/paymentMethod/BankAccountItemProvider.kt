/*
 * Binds a bank account row of a multi-type payment method list: view type 2, sharing
 * layout_item_payment_method with the card row. With no selectedId the default account shows as
 * selected, otherwise the account whose aaclubPaymentInstrumentId equals selectedId.
 */
package com.briretia.paylater.utils.paymentMethod

import android.annotation.SuppressLint
import android.widget.ImageView
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.PaymentMethodBankAccount
import com.briretia.paylater.utils.loadBankAccountIcon
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BankAccountItemProvider(
    private val showCheck: Boolean,
    private val selectedId: String?
) : BaseItemProvider<Any>() {
    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.layout_item_payment_method

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: Any) {
        // Items of other types are ignored, leaving the holder's views unchanged.
        if (item is PaymentMethodBankAccount) {
            helper.getView<ImageView>(R.id.iv_icon).loadBankAccountIcon(item.bankLogoUrl)
            helper.setText(R.id.tv_number, item.maskedAccountNo)
            helper.setText(R.id.tv_other_info, item.bankName)
            // The primary tag is shown only when asDefault is explicitly true; null hides it.
            helper.setGone(R.id.tv_tag_primary, item.asDefault != true)
            // Hidden when showCheck is false, in which case the icon below is not set at all.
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
        }
    }
}
