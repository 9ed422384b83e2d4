package app.promotion.voucher

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.isAvailable
import com.briretia.commonbiz.network.isNotDisplayedInMyVoucher
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.gone
import com.briretia.core.utils.visible
import com.briretia.paylater.moudle.promotion.ui.VoucherVO
import com.briretia.paylater.utils.getCurrencySymbol
import com.briretia.paylater.utils.formatDateByLocale
import com.briretia.paylater.utils.isNonZeroPrice
import com.briretia.paylater.utils.loadMerchantImage
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Binds one VoucherVO row. Its look depends on which mode flag is set: selector, my voucher,
 * history, merchant home or rewards.
 */
class MerchantVoucherItemProvider : BaseItemProvider<VoucherVO>() {
    override val layoutId: Int = R.layout.item_merchant_voucher

    /**
     * Must stay 1, the value VoucherMultiAdapter.getItemType returns for VoucherVO rows.
     */
    override val itemViewType: Int = 1

    companion object

    /**
     * Every view here is set to visible or gone on each bind, because a recycled holder keeps the
     * previous row's state.
     */
    private fun BaseViewHolder.bindCountDown(item: VoucherVO) {
        val tvFirstPurchaseTag = getView<TextView>(R.id.tvFirstPurchaseTag)
        val llCountDown = getView<LinearLayout>(R.id.llCountDown)
        val ivVoucherCountDownIcon = getView<ImageView>(R.id.ivVoucherCountDownIcon)
        val tvVoucherCountDown = getView<TextView>(R.id.tvVoucherCountDown)

        // isFirstOnly is nullable; only true shows the tag, and null hides it.
        if (item.voucher.isFirstOnly == true) {
            tvFirstPurchaseTag.visible()
            tvFirstPurchaseTag.setBackgroundResource(
                when {
                    item.isHistory -> R.drawable.shape_rounded_2_rect_solid_light_grey
                    item.isSelector && !item.voucher.isAvailable() ->
                        R.drawable.shape_rounded_2_rect_solid_light_grey

                    else -> R.drawable.shape_rounded_2_rect_solid_orange
                }
            )
        } else {
            tvFirstPurchaseTag.gone()
        }

        // Zero, negative or null hides the countdown. A value of 1 uses the single-day string; 3
        // uses the multi-day string filled with 3.
        val daysExpiring = item.voucher.daysExpiring
        // The countdown only shows while at least one day remains.
        if (daysExpiring != null && daysExpiring.toInt() > 0) {
            llCountDown.visible()
            ivVoucherCountDownIcon.setImageResource(
                if (item.isSelector && !item.voucher.isAvailable()) {
                    R.drawable.ic_day_countdown_light
                } else {
                    R.drawable.ic_day_countdown_dark
                }
            )
            tvVoucherCountDown.text = when {
                daysExpiring.toInt() > 1 -> ResourceUtils.getString(R.string.voucher_count_down_multi_days, daysExpiring.toInt())
                else -> ResourceUtils.getString(R.string.voucher_count_down_single_day, daysExpiring.toInt())
            }
            tvVoucherCountDown.setTextColor(
                ResourceUtils.getColor(
                    if (item.isSelector && !item.voucher.isAvailable()) {
                        R.color.cloudy_blue
                    } else {
                        R.color.dark_black
                    }
                )
            )
        } else {
            llCountDown.gone()
        }
    }

    /**
     * Branch order matters: history wins, then not-displayed-in-my-voucher, then unavailable.
     * Infix `and` evaluates both sides, so the voucher flags are read even outside the selector.
     */
    private fun VoucherVO.titleColor(): Int = ResourceUtils.getColor(
        when {
            isHistory -> R.color.text_bright_light_gray
            isSelector and voucher.isNotDisplayedInMyVoucher() -> R.color.white
            isSelector and !voucher.isAvailable() -> R.color.cloudy_blue
            else -> R.color.dark_black
        }
    )

    /**
     * In the selector only NOT_STARTED shows the start date. Elsewhere an unavailable, non-history
     * voucher shows its start date, and the rest show the end date.
     */
    private fun VoucherVO.validityText(): String = if (isSelector) {
        if (voucher.status == "NOT_STARTED") {
            ResourceUtils.getString(
                R.string.available_from,
                voucher.validFrom.formatDateByLocale(false)
            )
        } else {
            ResourceUtils.getString(
                R.string.valid_until,
                voucher.validTo.formatDateByLocale(false)
            )
        }
    } else if (!isHistory && !voucher.isAvailable()) {
        ResourceUtils.getString(
            R.string.available_from,
            voucher.validFrom.formatDateByLocale(false)
        )
    } else {
        ResourceUtils.getString(
            R.string.valid_until,
            voucher.validTo.formatDateByLocale(false)
        )
    }

    private fun VoucherVO.validityColor(): Int = ResourceUtils.getColor(
        when {
            isSelector and voucher.isNotDisplayedInMyVoucher() -> R.color.white
            isSelector and !voucher.isAvailable() -> R.color.cloudy_blue
            else -> R.color.text_bright_light_gray
        }
    )

    /**
     * Any status not listed, null included, shows the expired icon.
     */
    private fun VoucherVO.statusIcon(): Int = when (voucher.status) {
        "FULLY_REDEEMED" -> R.drawable.ic_voucher_fully
        "USED" -> R.drawable.ic_voucher_used
        "INVALID" -> R.drawable.ic_voucher_invalid
        else -> R.drawable.ic_voucher_expired
    }

    private fun VoucherVO.amountColor(): Int = ResourceUtils.getColor(
        when {
            isHistory -> R.color.text_bright_light_gray
            isSelector and voucher.isNotDisplayedInMyVoucher() -> R.color.white
            isSelector and !voucher.isAvailable() -> R.color.cloudy_blue
            // Shop vouchers that reach this branch show orange amounts; every other range shows
            // dark blue.
            voucher.applicableRange == "SHOP" -> R.color.orange
            else -> R.color.dark_blue
        }
    )

    /**
     * A null or unrecognized range yields an empty string while the view stays as it is.
     */
    private fun VoucherVO.applicableText(): String = when (voucher.applicableMerchantRange) {
        "SELECTED" ->
            ResourceUtils.getString(R.string.applicable_to_selected_shops)

        "ONE" ->
            ResourceUtils.getString(
                R.string.applicable_to_x_only,
                voucher.applicableMerchantName
            )

        "ALL" ->
            ResourceUtils.getString(R.string.applicable_to_all_shops)

        else -> ""
    }

    private fun VoucherVO.applicableColor(): Int = ResourceUtils.getColor(
        when {
            isSelector and voucher.isNotDisplayedInMyVoucher() -> R.color.white
            isSelector and !voucher.isAvailable() -> R.color.cloudy_blue
            else -> R.color.text_bright_light_gray
        }
    )

    /**
     * Only SHOP gets the shop background; PLATFORM and every other range use the merchant one.
     */
    private fun VoucherVO.backgroundRes(): Int = if (voucher.applicableRange == "SHOP") {
        R.drawable.ic_shop_voucher_bg
    } else {
        R.drawable.ic_merchant_voucher_bg
    }

    override fun convert(helper: BaseViewHolder, item: VoucherVO) {
        val voucherLayout = helper.getView<View>(R.id.voucherLayout)
        val ivMerchantLogo = helper.getView<ImageView>(R.id.ivMerchantLogo)
        val actionText = helper.getView<TextView>(R.id.actionText)
        val voucherAmount = helper.getView<TextView>(R.id.voucherAmount)
        val voucherMiniSpend = helper.getView<TextView>(R.id.voucherMiniSpend)
        val voucherTitle = helper.getView<TextView>(R.id.voucherTitle)
        val voucherValidity = helper.getView<TextView>(R.id.voucherValidity)
        val tvApplicableShop = helper.getView<TextView>(R.id.tvApplicableShop)
        val actionArrow = helper.getView<ImageView>(R.id.actionArrow)
        val voucherCheckBox = helper.getView<ImageView>(R.id.voucherCheckBox)
        val voucherRightFlag = helper.getView<ImageView>(R.id.voucherRightFlag)
        val availableHint = helper.getView<TextView>(R.id.available_hint)

        if (item.isSelector) {
            actionText.gone()
            actionArrow.gone()
            voucherRightFlag.gone()
            voucherCheckBox.isSelected = item.voucher.isSelected
            voucherCheckBox.isEnabled = item.voucher.isAvailable()

            // The hint is hidden first so a recycled hint disappears when this voucher has none.
            availableHint.gone()

            // The first match wins: NOT_STARTED, then a payment method mismatch, then a nonzero
            // min-spend gap. A gap of 20 shows as the currency symbol followed by 20.
            val hintText = when {
                item.voucher.status == "NOT_STARTED" -> {
                    ResourceUtils.getString(
                        R.string.only_available_from,
                        item.voucher.validFrom.formatDateByLocale(false)
                    )
                }

                item.voucher.status == "NOT_APPLICABLE_PAYMENT_METHOD" -> {
                    ResourceUtils.getString(R.string.payment_method_does_not_match)
                }

                isNonZeroPrice(item.voucher.minSpendDifference) -> {
                    ResourceUtils.getString(
                        R.string.add_more_use_voucher,
                        "${getCurrencySymbol(item.voucher.currency)}${item.voucher.minSpendDifference}"
                    )
                }

                else -> null
            }

            if (!hintText.isNullOrEmpty()) {
                availableHint.visible()
                availableHint.text = hintText
            }
        } else if (item.isMyVoucher) {
            voucherCheckBox.gone()
            voucherRightFlag.gone()
            if (item.voucher.link.isNullOrEmpty()) {
                actionText.gone()
                actionArrow.gone()
            } else {
                actionText.visible()
                actionArrow.visible()
            }
        } else if (item.isHistory) {
            actionText.gone()
            actionArrow.gone()
            voucherCheckBox.gone()
            voucherRightFlag.visible()
            voucherRightFlag.setImageResource(item.statusIcon())
        } else if (item.isMerchantHome || item.isRewards) {
            actionText.gone()
            actionArrow.gone()
            voucherRightFlag.gone()
            voucherCheckBox.gone()
        }

        // Only the ONE and SELECTED ranges load a merchant logo. An empty URL, like every other
        // range, falls back to the default logo drawable.
        if (listOf(
                "ONE",
                "SELECTED"
            ).contains(item.voucher.applicableMerchantRange)
        ) {
            if (item.voucher.applicableMerchantLogoUrl.isNullOrEmpty()) {
                ivMerchantLogo.setImageResource(R.drawable.ic_atome_logo)
            } else {
                ivMerchantLogo.loadMerchantImage(
                    item.voucher.applicableMerchantLogoUrl,
                    Color.parseColor("#10141c30")
                )
            }
        } else {
            ivMerchantLogo.setImageResource(R.drawable.ic_atome_logo)
        }

        voucherLayout.setBackgroundResource(item.backgroundRes())
        // setBackgroundResource applies the drawable's own padding, so padding is reset to zero
        // right after it.
        voucherLayout.setPadding(0, 0, 0, 0)

        val textColor = item.amountColor()
        // Only AMOUNT and PERCENTAGE set the text: a discount of 5 shows as the currency symbol
        // plus 5, and a discount of 10 shows as "10%".
        when (item.voucher.discountType) {
            "AMOUNT" -> {
                voucherAmount.text = ResourceUtils.getString(
                    R.string.voucher_amount,
                    "${getCurrencySymbol(item.voucher.currency)}${item.voucher.discount}"
                )
            }

            "PERCENTAGE" -> {
                voucherAmount.text = ResourceUtils.getString(
                    R.string.voucher_amount,
                    "${item.voucher.discount}%"
                )
            }
        }
        voucherAmount.setTextColor(textColor)

        // PERCENTAGE shows both the minimum spend and the maxDiscountAmount cap; AMOUNT shows the
        // minimum spend only.
        when (item.voucher.discountType) {
            "AMOUNT" -> {
                voucherMiniSpend.text = ResourceUtils.getString(
                    R.string.min_spend,
                    "${getCurrencySymbol(item.voucher.currency)}${item.voucher.minimalSpend}"
                )
            }

            "PERCENTAGE" -> {
                voucherMiniSpend.text = ResourceUtils.getString(
                    R.string.min_spend_capped,
                    "${getCurrencySymbol(item.voucher.currency)}${item.voucher.minimalSpend}",
                    "${getCurrencySymbol(item.voucher.currency)}${item.voucher.maxDiscountAmount}"
                )
            }
        }
        voucherMiniSpend.setTextColor(textColor)

        voucherTitle.text = item.voucher.displayName
        voucherTitle.setTextColor(item.titleColor())

        voucherValidity.text = item.validityText()
        voucherValidity.setTextColor(item.validityColor())

        tvApplicableShop.text = item.applicableText()
        tvApplicableShop.setTextColor(item.applicableColor())

        // Runs last and sets the tag and countdown regardless of which mode branch ran above.
        helper.bindCountDown(item)
    }
}
