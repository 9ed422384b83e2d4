/*
 * Builds the placeholder row that asks the user to add a card or a bank account, and shows up to
 * three brand icons for the schemes it supports. Items that are not PaymentMethodEmpty are
 * skipped. When a bank-account row has no brands, it uses a fixed list of four generic bank icons
 * drawn at 15 by 21 dp. When the brand list holds more than three entries, a "more" indicator
 * appears after the three icons.
 */
package com.briretia.paylater.utils.paymentMethod

import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.PaymentMethodEmpty
import com.briretia.core.utils.dpToPx
import com.briretia.paylater.utils.getCardBankIcon
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import android.widget.ImageView

class EmptyPaymentMethodProvider : BaseItemProvider<Any>() {
    /**
     * Type -1 is the value PaymentMethodAdapter.getItemType returns for PaymentMethodEmpty, so
     * these two values must stay the same.
     */
    override val itemViewType: Int
        get() = -1
    override val layoutId: Int
        get() = R.layout.layout_empty_payment_method

    override fun convert(helper: BaseViewHolder, item: Any) {
        if (item !is PaymentMethodEmpty) return
        item.run {
            // For any other paymentMethodType, tv_name is left unchanged.
            if (paymentMethodType == "USER_CARD") {
                helper.setText(R.id.tv_name, R.string.payment_method_add_card)
            } else if (paymentMethodType == "USER_BANK_ACCOUNT") {
                helper.setText(R.id.tv_name, R.string.payment_method_add_bank_account)
            }
            var brandList: List<String>? = this.supportedSchemes?.map { it.supportedBrand }
            // Bank accounts without brands fall back to generic bank icons
            if (paymentMethodType == "USER_BANK_ACCOUNT" && (brandList == null || brandList.isEmpty())) {
                // The fallback holds four entries, but only three slots exist, so the check below
                // always shows the "more" indicator for this case.
                brandList =
                    listOf("ic_bank_01", "ic_bank_02", "ic_bank_03", "ic_bank_04")
                // Only the three icon slots are resized. If a view has no layoutParams yet, the
                // let block is skipped and its size stays as it was.
                helper.getView<ImageView>(R.id.iv_brand_icon1).layoutParams?.let {
                    it.height = dpToPx(15)
                    it.width = dpToPx(21)
                }
                helper.getView<ImageView>(R.id.iv_brand_icon2).layoutParams?.let {
                    it.height = dpToPx(15)
                    it.width = dpToPx(21)
                }
                helper.getView<ImageView>(R.id.iv_brand_icon3).layoutParams?.let {
                    it.height = dpToPx(15)
                    it.width = dpToPx(21)
                }
            }

            if (!brandList.isNullOrEmpty()) {
                helper.setGone(R.id.ll_brands, false)
                // For example, two brands leave icon2 visible and hide icon3, and one brand hides
                // both of them.
                helper.setGone(R.id.iv_brand_icon2, brandList.size < 2)
                helper.setGone(R.id.iv_brand_icon3, brandList.size < 3)
                // Indices of 3 or higher match no branch, so those brands are never drawn.
                brandList.forEachIndexed { index, brandName ->
                    when (index) {
                        0 -> {
                            helper.setImageResource(
                                R.id.iv_brand_icon1,
                                getCardBankIcon(brandName)
                            )
                            helper.setGone(R.id.iv_brand_icon1, false)
                        }
                        1 -> {
                            helper.setImageResource(
                                R.id.iv_brand_icon2,
                                getCardBankIcon(brandName)
                            )
                            helper.setGone(R.id.iv_brand_icon2, false)
                        }
                        2 -> {
                            helper.setImageResource(
                                R.id.iv_brand_icon3,
                                getCardBankIcon(brandName)
                            )
                            helper.setGone(R.id.iv_brand_icon3, false)
                        }
                    }
                }
                // For example, five schemes draw the first three icons and show ll_more_icon.
                if (brandList.size > 3) {
                    helper.setGone(R.id.ll_more_icon, false)
                } else {
                    helper.setGone(R.id.ll_more_icon, true)
                }
            } else {
                // A null or empty brand list can only reach this branch for a non-bank-account
                // row, and it hides the whole brand strip.
                helper.setGone(R.id.ll_brands, true)
            }
        }
    }
}
