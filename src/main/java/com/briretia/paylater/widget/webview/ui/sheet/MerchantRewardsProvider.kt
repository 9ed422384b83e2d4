/*
 * Binds one shared row layout for five reward models: vouchers, reward-center campaigns, points
 * campaigns, cashback info and deals. The adapter passes each item as Any. convert looks up the
 * row's views, resets their enabled state, then a type check picks the branch that fills the
 * title, description, icon, badge and action button. Each branch sizes the title through the
 * private auto-size helper and sends action clicks to the optional constructor callback with the
 * holder's position and the item.
 */
package com.briretia.paylater.widget.webview.ui.sheet

import android.util.TypedValue
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.CashbackInfo
import com.briretia.commonbiz.network.Deals
import com.briretia.commonbiz.network.PointsCampaign
import com.briretia.commonbiz.network.RewardCenterCampaign
import com.briretia.commonbiz.network.VoucherWrapper
import com.briretia.core.utils.dpToPx
import com.briretia.core.utils.getColor
import com.briretia.core.utils.getColorStateList
import com.briretia.core.utils.getString
import com.briretia.core.utils.gone
import com.briretia.core.utils.onSingleClick
import com.briretia.core.utils.visible
import com.briretia.paylater.utils.getCurrencySymbol
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The callback receives the adapter position and the bound model as Any, so the caller has to
 * check its type. When it is null, buttons still take clicks but nothing is notified.
 */
class MerchantRewardsProvider(
    private val clickListener: ((Int, Any) -> Unit)?
) : BaseItemProvider<Any>() {

    /**
     * This fixed view type is how the multi-type adapter routes items to this provider. All five
     * model types bound here share it, which is why their holders are recycled among each other.
     */
    override val itemViewType: Int
        get() = 3

    override val layoutId: Int
        get() = R.layout.item_merchant_rewards

    /**
     * Every item type below shares this one view type, so a recycled holder may still carry the
     * visibility, text, colours or click handler of a different type. Each branch therefore sets
     * all of these itself, apart from the enabled state, which is reset to enabled before the
     * branches run.
     */
    override fun convert(helper: BaseViewHolder, item: Any) {
        // Views are looked up on every bind rather than cached, so each branch below works on the
        // views of whichever holder is being recycled.
        val llActionButton = helper.getView<LinearLayout>(R.id.llAction)
        val ivAtomePlus = helper.getView<ImageView>(R.id.ivAtomePlus)
        val ivReward = helper.getView<ImageView>(R.id.ivImg)
        val tvTitle = helper.getView<TextView>(R.id.tvTitle)
        val tvDes = helper.getView<TextView>(R.id.tvDes)
        val tvAction = helper.getView<TextView>(R.id.tvAction)
        // Only the claimed-voucher path disables these views. Without this reset, a holder
        // recycled from a claimed voucher would leave a campaign or deal button disabled.
        llActionButton.isEnabled = true
        tvAction.isEnabled = true
        when (item) {
            is VoucherWrapper -> {
                ivReward.setImageResource(R.drawable.ic_reward_voucher)
                tvTitle.maxLines = 1
                tvTitle.applyAutoSize()
                // For AMOUNT the currency symbol is prepended, so a symbol "S$" with discount 10
                // gives the argument "S$10". PERCENTAGE appends "%" instead, so 15 gives "15%".
                if (item.voucher.discountType == "AMOUNT") {
                    tvTitle.text = getString(
                        R.string.voucher_amount,
                        getCurrencySymbol(item.voucher.currency) +
                            "${item.voucher.discount}"
                    )
                } else if (item.voucher.discountType == "PERCENTAGE") {
                    tvTitle.text = getString(
                        R.string.voucher_amount,
                        "${item.voucher.discount}%"
                    )
                }
                // AMOUNT shows only the minimum spend. PERCENTAGE also shows a cap, so
                // minimalSpend 50 and maxDiscountAmount 20 with symbol "S$" give the two arguments
                // "S$50" and "S$20".
                if (item.voucher.discountType == "AMOUNT") {
                    tvDes.text = getString(
                        R.string.min_spend,
                        getCurrencySymbol(item.voucher.currency) + "${item.voucher.minimalSpend}"
                    )
                } else if (item.voucher.discountType == "PERCENTAGE") {
                    tvDes.text = getString(
                        R.string.min_spend_capped,
                        getCurrencySymbol(item.voucher.currency) +
                            "${item.voucher.minimalSpend}",
                        getCurrencySymbol(item.voucher.currency) +
                            "${item.voucher.maxDiscountAmount}"
                    )
                }
                tvDes.visible()
                ivAtomePlus.gone()
                // The background selector and the colour state list follow the enabled flags set
                // just below, so a claimed voucher takes its disabled look from the same
                // resources.
                llActionButton.setBackgroundResource(R.drawable.selector_claim_voucher_bg)
                tvAction.setTextColor(getColorStateList(R.color.selector_claim_voucher_color))
                llActionButton.isEnabled = !item.isClaimed
                tvAction.isEnabled = !item.isClaimed
                if (item.isClaimed) {
                    tvAction.text = getString(R.string.voucher_claimed)
                    // The empty handler replaces any claim handler left from an earlier bind, so a
                    // recycled holder cannot fire a claim for an already-claimed voucher.
                    llActionButton.onSingleClick {}
                } else {
                    tvAction.text = getString(R.string.voucher_claim)
                    llActionButton.onSingleClick {
                        // layoutPosition is read when the click happens, not when the row is
                        // bound, so the callback gets the row's current position even after items
                        // shift.
                        clickListener?.invoke(helper.layoutPosition, item)
                    }
                }
            }
            is RewardCenterCampaign -> {
                ivReward.setImageResource(R.drawable.ic_reward_atome_plus)
                tvTitle.maxLines = 1
                tvTitle.applyAutoSize()
                // Here the voucher is nullable. A null voucher, or a discount type other than the
                // two known ones, blanks the title and description so no text from a recycled row
                // stays visible.
                if (item.voucher?.discountType == "AMOUNT") {
                    tvTitle.text = getString(
                        R.string.voucher_amount,
                        getCurrencySymbol(item.voucher?.currency) +
                            "${item.voucher?.discount}"
                    )
                } else if (item.voucher?.discountType == "PERCENTAGE") {
                    tvTitle.text = getString(
                        R.string.voucher_amount,
                        "${item.voucher?.discount}%"
                    )
                } else {
                    tvTitle.text = ""
                }
                if (item.voucher?.discountType == "AMOUNT") {
                    tvDes.text = getString(
                        R.string.min_spend,
                        getCurrencySymbol(item.voucher?.currency) +
                            "${item.voucher?.minimalSpend}"
                    )
                } else if (item.voucher?.discountType == "PERCENTAGE") {
                    tvDes.text = getString(
                        R.string.min_spend_capped,
                        getCurrencySymbol(item.voucher?.currency) +
                            "${item.voucher?.minimalSpend}",
                        getCurrencySymbol(item.voucher?.currency) +
                            "${item.voucher?.maxDiscountAmount}"
                    )
                } else {
                    tvDes.text = ""
                }
                tvDes.visible()

                ivAtomePlus.visible()
                // The action label shows the required points as a plain number, and the badge is
                // made visible only in this branch.
                tvAction.text = item.requiredPoints.toString()
                tvAction.setTextColor(getColor(R.color.dark_black))
                llActionButton.setBackgroundResource(R.drawable.shape_rounded_corner6_grey_border)
                llActionButton.onSingleClick {
                    clickListener?.invoke(helper.layoutPosition, item)
                }
            }
            is PointsCampaign -> {
                tvTitle.applyAutoSize()
                tvTitle.maxLines = 1
                // The points value is passed straight to the string resource, and the description
                // is a fixed line.
                tvTitle.text = getString(R.string.x_points, item.points)
                tvDes.text = getString(R.string.merchant_home_for_every_purchase)
                ivReward.setImageResource(R.drawable.ic_reward_atome_plus)
                tvDes.visible()
                ivAtomePlus.gone()
                tvAction.text = getString(R.string.merchant_home_view)
                tvAction.setTextColor(getColor(R.color.dark_black))
                llActionButton.setBackgroundResource(R.drawable.shape_rounded_corner6_grey_border)
                llActionButton.onSingleClick {
                    clickListener?.invoke(helper.layoutPosition, item)
                }
            }
            is CashbackInfo -> {
                tvTitle.applyAutoSize()
                tvTitle.maxLines = 1
                // Unlike the voucher branches, no currency symbol is added here. The discount and
                // minimum spend go to their string resources unchanged.
                tvTitle.text = getString(
                    R.string.merchant_home_cash_voucher_amount,
                    item.discount
                )
                tvDes.text =
                    getString(R.string.merchant_home_when_you_spend_more_than_x, item.minSpend)
                tvDes.visible()
                ivAtomePlus.gone()
                ivReward.setImageResource(R.drawable.ic_reward_cash_back)
                tvAction.text = getString(R.string.merchant_home_view)
                tvAction.setTextColor(getColor(R.color.dark_black))
                llActionButton.setBackgroundResource(R.drawable.shape_rounded_corner6_grey_border)
                llActionButton.onSingleClick {
                    clickListener?.invoke(helper.layoutPosition, item)
                }
            }
            is Deals -> {
                tvTitle.applyAutoSize()
                // Deals are the only branch that allows a two-line title, and they hide the
                // description entirely.
                tvTitle.maxLines = 2
                tvTitle.text = item.name
                ivReward.setImageResource(R.drawable.ic_reward_deal)
                tvDes.gone()
                ivAtomePlus.gone()
                tvAction.text = getString(R.string.merchant_home_view)
                tvAction.setTextColor(getColor(R.color.dark_black))
                llActionButton.setBackgroundResource(R.drawable.shape_rounded_corner6_grey_border)
                llActionButton.onSingleClick {
                    clickListener?.invoke(helper.layoutPosition, item)
                }
            }
        }
    }

    /**
     * Sets uniform auto-sizing from 15dp to 16dp, both converted to pixels, in 1-pixel steps with
     * pixel units. At density 3 the title can take 45, 46, 47 or 48 px, whichever fits the view's
     * bounds and maxLines.
     */
    private fun TextView.applyAutoSize() {
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            this,
            15.dpToPx(),
            16.dpToPx(),
            1,
            TypedValue.COMPLEX_UNIT_PX
        )
    }

    companion object
}
