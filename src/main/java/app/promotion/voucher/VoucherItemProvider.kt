/*
 * Binds a VoucherVO into a voucher card row of a BaseProviderMultiAdapter list and turns clicks on
 * four child views into OnVoucherActionListener calls. convert first sets which controls show,
 * based on the row's mode flags, checked in the order isSelector, isMyVoucher, isHistory, then
 * isMerchantHome or isRewards. It then fills the logo, background, amount, minimum spend, title,
 * validity and shop texts, and finally the badges. The private get* helpers pick colors, drawables
 * and strings from the same flags and from the voucher's availability, so each mode's look is
 * spread across them. onChildClick later reads the visibility that convert left on the action text
 * and check box to decide which listener method to call.
 */
package app.promotion.voucher

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.isAvailable
import com.briretia.commonbiz.network.isNotDisplayedInMyVoucher
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.gone
import com.briretia.core.utils.invisible
import com.briretia.core.utils.visible
import com.briretia.paylater.moudle.promotion.ui.VoucherVO
import com.briretia.paylater.utils.getCurrencySymbol
import com.briretia.paylater.utils.formatDateByLocale
import com.briretia.paylater.utils.isNonZeroPrice
import com.briretia.paylater.utils.loadMerchantImage
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Takes the listener that receives every child click routed through onChildClick; the provider
 * holds no other state, so each bind recomputes the whole row from the VoucherVO.
 */
class VoucherItemProvider(
    private val onActionListener: OnVoucherActionListener
) : BaseItemProvider<VoucherVO>() {

    companion object {
        /**
         * View type 1, under which this provider binds rows; an adapter's item type must return
         * the same value for a VoucherVO to reach convert.
         */
        const val VOUCHER_VIEW_TYPE_3 = 1
    }

    /**
     * Registers the clickable child views; BaseItemProvider only forwards clicks on registered ids
     * to onChildClick, so a new clickable area needs its id added here as well as a branch there.
     */
    init {
        // 设置点击事件
        addChildClickViewIds(
            R.id.rlInfo,
            R.id.llLeftSection,
            R.id.llRightTopSection,
            R.id.actionLayout
        )
    }

    override val itemViewType: Int
        get() = VOUCHER_VIEW_TYPE_3

    override val layoutId: Int
        get() = R.layout.item_voucher

    /**
     * Views are recycled, so any visibility, text or color set here persists into later bindings
     * of the same view until some branch sets it again.
     */
    override fun convert(helper: BaseViewHolder, vo: VoucherVO) {
        val voucherLayout = helper.getView<View>(R.id.voucherLayout)
        val ivMerchantLogo = helper.getView<ImageView>(R.id.ivMerchantLogo)
        val actionText = helper.getView<TextView>(R.id.actionText)
        val amountText = helper.getView<TextView>(R.id.voucherAmount)
        val minSpendText = helper.getView<TextView>(R.id.voucherMiniSpend)
        val titleText = helper.getView<TextView>(R.id.voucherTitle)
        val validityText = helper.getView<TextView>(R.id.voucherValidity)
        val tvApplicableShop = helper.getView<TextView>(R.id.tvApplicableShop)
        val actionArrow = helper.getView<ImageView>(R.id.actionArrow)
        val checkBox = helper.getView<ImageView>(R.id.voucherCheckBox)
        val flagIcon = helper.getView<ImageView>(R.id.voucherRightFlag)
        val availableHint = helper.getView<TextView>(R.id.available_hint)
        val ivInfo = helper.getView<ImageView>(R.id.ivInfo)
        val divider = helper.getView<View>(R.id.vDivider)


        // Mode branches are exclusive and checked in this order, so a VO with both isSelector and
        // isHistory set is drawn as a selector; when no flag matches, no visibility is changed
        // here.
        if (vo.isSelector) {
            invisible(actionText)
            invisible(actionArrow)
            invisible(flagIcon)
            invisible(ivInfo)
            // Selection and enablement are carried by the check box's state flags; isEnabled also
            // gates onActionClick in onChildClick.
            checkBox.isSelected = vo.voucher.isSelected
            checkBox.isEnabled = vo.voucher.isAvailable()
            // Hidden first so a hint from an earlier binding does not stay when this voucher has
            // none.
            invisible(availableHint)
            var hintText: CharSequence? = null
            // Only the first matching reason is shown: the not-started date, then the payment
            // method mismatch, then the remaining spend; a voucher matching none keeps the hint
            // hidden.
            if (vo.voucher.status == "NOT_STARTED") {
                hintText = ResourceUtils.getString(
                    R.string.only_available_from,
                    vo.voucher.validFrom.formatDateByLocale(false)
                )
            } else if (vo.voucher.status == "NOT_APPLICABLE_PAYMENT_METHOD") {
                hintText =
                    ResourceUtils.getString(R.string.payment_method_does_not_match)
            } else if (isNonZeroPrice(vo.voucher.minSpendDifference)) {
                // Currency symbol and difference are joined with no space, so a difference of 5
                // shows as the symbol immediately followed by 5.
                hintText = ResourceUtils.getString(
                    R.string.add_more_use_voucher,
                    "${getCurrencySymbol(vo.voucher.currency)}${vo.voucher.minSpendDifference}"
                )
            }
            if (!hintText.isNullOrEmpty()) {
                visible(availableHint)
                availableHint.text = hintText
            }
        } else if (vo.isMyVoucher) {
            invisible(checkBox)
            invisible(flagIcon)
            // The action text and arrow show only when the voucher has a non-empty link; their
            // visibility later decides which listener method onChildClick calls.
            if (vo.voucher.link.isNullOrEmpty()) {
                invisible(actionText)
                invisible(actionArrow)
            } else {
                visible(actionText)
                visible(actionArrow)
            }
        } else if (vo.isHistory) {
            invisible(actionText)
            invisible(actionArrow)
            invisible(checkBox)
            visible(flagIcon)
            // The voucher status picks the flag icon; see getStatusIcon for the fallback.
            flagIcon.setImageResource(getStatusIcon(vo))
        } else if (vo.isMerchantHome || vo.isRewards) {
            invisible(actionText)
            invisible(actionArrow)
            invisible(flagIcon)
            invisible(ivInfo)
            invisible(checkBox)
        }

        // 加载商户Logo
        if (vo.voucher.applicableMerchantRange in listOf(
                "ONE",
                "SELECTED"
            )
        ) {
            if (vo.voucher.applicableMerchantLogoUrl.isNullOrEmpty()) {
                ivMerchantLogo.setImageResource(R.drawable.ic_atome_logo)
            } else {
                ivMerchantLogo.loadMerchantImage(
                    vo.voucher.applicableMerchantLogoUrl,
                    Color.parseColor("#10141c30")
                )
            }
        } else {
            ivMerchantLogo.setImageResource(R.drawable.ic_atome_logo)
        }

        // 背景
        voucherLayout.setBackgroundResource(getBackgroundRes(vo))
        // Setting a background drawable that carries its own padding also applies that padding to
        // the view, so the padding is reset to zero right after.
        voucherLayout.setPadding(0, 0, 0, 0)

        // Computed once and shared by the amount and minimum spend texts so both get the same
        // color.
        val amountColor = getAmountColor(vo)

        // 折扣金额
        if (vo.voucher.discountType == "AMOUNT") {
            amountText.text = ResourceUtils.getString(
                R.string.voucher_amount,
                "${getCurrencySymbol(vo.voucher.currency)}${vo.voucher.discount}"
            )
        } else if (vo.voucher.discountType == "PERCENTAGE") {
            amountText.text = ResourceUtils.getString(
                R.string.voucher_amount,
                "${vo.voucher.discount}%"
            )
        }
        amountText.setTextColor(amountColor)

        if (vo.voucher.discountType == "AMOUNT") {
            minSpendText.text = ResourceUtils.getString(
                R.string.min_spend,
                "${getCurrencySymbol(vo.voucher.currency)}${vo.voucher.minimalSpend}"
            )
        } else if (vo.voucher.discountType == "PERCENTAGE") {
            // Percentage vouchers show both the minimum spend and the cap from maxDiscountAmount,
            // each prefixed by the currency symbol.
            minSpendText.text = ResourceUtils.getString(
                R.string.min_spend_capped,
                "${getCurrencySymbol(vo.voucher.currency)}${vo.voucher.minimalSpend}",
                "${getCurrencySymbol(vo.voucher.currency)}${vo.voucher.maxDiscountAmount}"
            )
        }
        minSpendText.setTextColor(amountColor)
        titleText.text = vo.voucher.displayName
        titleText.setTextColor(getTitleColor(vo))
        validityText.text = getValidityText(vo)
        validityText.setTextColor(getValidityColor(vo))
        tvApplicableShop.text = getApplicableText(vo)
        tvApplicableShop.setTextColor(getApplicableColor(vo))

        // 标签相关逻辑
        bindBadges(helper, vo)

        // The divider is tinted white_20 only for selector rows of vouchers not displayed in My
        // Voucher, matching the white text the color helpers pick for them.
        if (vo.isSelector && vo.voucher.isNotDisplayedInMyVoucher()) {
            divider.setBackgroundColor(ResourceUtils.getColor(R.color.white_20))
        } else {
            divider.setBackgroundColor(ResourceUtils.getColor(R.color.light_white))
        }
    }

    /**
     * Runs after the base handler; rlInfo always goes to onInfoClick, while the three card
     * sections share one branch whose result depends on the visibility convert set.
     */
    override fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: VoucherVO,
        position: Int
    ) {
        super.onChildClick(helper, view, data, position)
        when (view.id) {
            R.id.rlInfo -> onActionListener.onInfoClick(position, data)

            R.id.llLeftSection, R.id.llRightTopSection, R.id.actionLayout -> {
                // A visible action text, as set for isMyVoucher rows with a link, leads to
                // onCheckClick; otherwise a visible and enabled check box leads to onActionClick,
                // and if neither holds the click does nothing.
                if (helper.getView<View>(R.id.actionText).visibility == View.VISIBLE) {
                    onActionListener.onCheckClick(position, data)
                } else if (helper.getView<View>(R.id.voucherCheckBox).visibility == View.VISIBLE && helper.getView<ImageView>(
                        R.id.voucherCheckBox
                    ).isEnabled
                ) {
                    onActionListener.onActionClick(position, data)
                }
            }
        }
    }

    /**
     * Draws the New tag, the first-purchase tag and the expiry countdown; in the selector mode an
     * unavailable voucher gets the grey or light variants so the badges fade with the rest of the
     * card.
     */
    private fun bindBadges(helper: BaseViewHolder, item: VoucherVO) {
        val tvNewTag = helper.getView<TextView>(R.id.tvNewTag)
        val tvFirstPurchaseTag = helper.getView<TextView>(R.id.tvFirstPurchaseTag)
        val linearLayout = helper.getView<LinearLayout>(R.id.llCountDown)
        val ivVoucherCountDownIcon = helper.getView<ImageView>(R.id.ivVoucherCountDownIcon)
        val tvVoucherCountDown = helper.getView<TextView>(R.id.tvVoucherCountDown)
        //New
        if (item.voucher.isNew == true) {
            visible(tvNewTag)
            if (item.isSelector && !item.voucher.isAvailable()) {
                tvNewTag.setBackgroundResource(R.drawable.shape_rounded_2_rect_solid_light_grey)
            } else {
                tvNewTag.setBackgroundResource(R.drawable.shape_rounded_2_rect_solid_orange)
            }
        } else {
            // gone removes the New tag from the layout, while the first-purchase tag and the
            // countdown below use invisible and keep their space.
            gone(tvNewTag)
        }
        //First Purchase
        if (item.voucher.isFirstOnly == true) {
            visible(tvFirstPurchaseTag)
            // History rows always get the grey background, whatever the voucher's availability.
            if (item.isHistory) {
                tvFirstPurchaseTag.setBackgroundResource(R.drawable.shape_rounded_2_rect_solid_light_grey)
            } else if (item.isSelector && !item.voucher.isAvailable()) {
                tvFirstPurchaseTag.setBackgroundResource(R.drawable.shape_rounded_2_rect_solid_light_grey)
            } else {
                tvFirstPurchaseTag.setBackgroundResource(R.drawable.shape_rounded_2_rect_solid_orange)
            }
        } else {
            invisible(tvFirstPurchaseTag)
        }
        /*倒计时*/
        if (item.voucher.daysExpiring != null && item.voucher.daysExpiring!! > 0) {
            visible(linearLayout)
            if (item.isSelector && !item.voucher.isAvailable()) {
                ivVoucherCountDownIcon.setImageResource(R.drawable.ic_day_countdown_light)
            } else {
                ivVoucherCountDownIcon.setImageResource(R.drawable.ic_day_countdown_dark)
            }
            // More than one day uses the plural string: 3 gives the multi-day text and 1 the
            // single-day text.
            if (item.voucher.daysExpiring!! > 1) {
                tvVoucherCountDown.text = ResourceUtils.getString(
                    R.string.voucher_count_down_multi_days,
                    item.voucher.daysExpiring
                )

            } else {
                tvVoucherCountDown.text = ResourceUtils.getString(
                    R.string.voucher_count_down_single_day,
                    item.voucher.daysExpiring
                )
            }
            if (item.isSelector && !item.voucher.isAvailable()) {
                tvVoucherCountDown.setTextColor(ResourceUtils.getColor(R.color.cloudy_blue))
            } else {
                tvVoucherCountDown.setTextColor(ResourceUtils.getColor(R.color.dark_black))
            }

        } else {
            invisible(linearLayout)
        }
    }


    /**
     * Precedence is history grey, then white for selector rows not shown in My Voucher, then
     * cloudy blue for unavailable selector rows, otherwise dark; getAmountColor follows the same
     * order and adds the SHOP orange case.
     */
    private fun getTitleColor(item: VoucherVO): Int {
        return if (item.isHistory) {
            ResourceUtils.getColor(R.color.text_bright_light_gray)
        } else if (item.isSelector && item.voucher.isNotDisplayedInMyVoucher()) {
            ResourceUtils.getColor(R.color.white)
        } else if (item.isSelector && !item.voucher.isAvailable()) {
            ResourceUtils.getColor(R.color.cloudy_blue)
        } else {
            ResourceUtils.getColor(R.color.dark_black)
        }
    }

    /**
     * In the selector mode only NOT_STARTED shows the start date; elsewhere history and available
     * vouchers show the end date and all others the start date. Both dates use
     * formatDateByLocale(false).
     */
    private fun getValidityText(item: VoucherVO): String {
        return if (item.isSelector) {
            if (item.voucher.status == "NOT_STARTED") {
                //即将备和但是还未可用，则展示从什么时间可用
                ResourceUtils.getString(
                    R.string.available_from,
                    item.voucher.validFrom.formatDateByLocale(false)
                )
            } else {
                //其他情况-展示有效期截止时间
                ResourceUtils.getString(
                    R.string.valid_until,
                    item.voucher.validTo.formatDateByLocale(false)
                )
            }
        } else if (item.isHistory || item.voucher.isAvailable()) {
            ResourceUtils.getString(
                R.string.valid_until,
                item.voucher.validTo.formatDateByLocale(false)
            )
        } else {
            ResourceUtils.getString(
                R.string.available_from,
                item.voucher.validFrom.formatDateByLocale(false)
            )
        }
    }

    /**
     * Same selector cases as getTitleColor but with no history case, so history rows fall through
     * to the default grey.
     */
    private fun getValidityColor(item: VoucherVO): Int {
        return if (item.isSelector && item.voucher.isNotDisplayedInMyVoucher()) {
            ResourceUtils.getColor(R.color.white)
        } else if (item.isSelector && !item.voucher.isAvailable()) {
            ResourceUtils.getColor(R.color.cloudy_blue)
        } else {
            ResourceUtils.getColor(R.color.text_bright_light_gray)
        }
    }

    @DrawableRes
    private fun getStatusIcon(vo: VoucherVO): Int {
        return when (vo.voucher.status) {
            "USED" -> R.drawable.ic_voucher_used
            "FULLY_REDEEMED" -> R.drawable.ic_voucher_fully
            "INVALID" -> R.drawable.ic_voucher_invalid
            else -> R.drawable.ic_voucher_expired
        }
    }

    @ColorInt
    private fun getAmountColor(item: VoucherVO): Int {
        val colorRes = when {
            item.isHistory -> R.color.text_bright_light_gray
            item.isSelector && item.voucher.isNotDisplayedInMyVoucher() -> R.color.white
            item.isSelector && !item.voucher.isAvailable() -> R.color.cloudy_blue
            // After the history and selector cases, SHOP-range vouchers get orange and all others
            // dark blue; for example, an available SHOP voucher in an isMyVoucher row is orange.
            item.voucher.applicableRange == "SHOP" -> R.color.orange
            else -> R.color.dark_blue
        }
        return ResourceUtils.getColor(colorRes)
    }

    private fun getApplicableText(item: VoucherVO): String {
        // The text follows applicableMerchantRange, the same field used for the logo; ONE names
        // the merchant, and an unrecognised range yields an empty string.
        return when (item.voucher.applicableMerchantRange) {
            "ALL" -> ResourceUtils.getString(R.string.applicable_to_all_shops)
            "ONE" -> ResourceUtils.getString(
                R.string.applicable_to_x_only,
                item.voucher.applicableMerchantName
            )

            "SELECTED" -> ResourceUtils.getString(R.string.applicable_to_selected_shops)
            else -> ""
        }
    }

    @ColorInt
    private fun getApplicableColor(item: VoucherVO): Int {
        val colorRes = when {
            item.isSelector && item.voucher.isNotDisplayedInMyVoucher() -> R.color.white
            item.isSelector && !item.voucher.isAvailable() -> R.color.cloudy_blue
            else -> R.color.text_bright_light_gray
        }
        return ResourceUtils.getColor(colorRes)
    }

    @DrawableRes
    private fun getBackgroundRes(item: VoucherVO): Int {
        return when {
            item.isHistory -> R.drawable.voucher_platform_bg
            item.isSelector && !item.voucher.isAvailable() -> {
                if (item.voucher.isNotDisplayedInMyVoucher()) {
                    R.drawable.voucher_limite_bg_disable
                } else {
                    R.drawable.voucher_disable_bg
                }
            }

            item.voucher.isNotDisplayedInMyVoucher() -> R.drawable.voucher_limite_bg
            item.voucher.applicableRange == "SHOP" -> R.drawable.voucher_shop_bg
            else -> R.drawable.voucher_platform_bg
        }
    }

    /**
     * Callbacks receive the adapter position and the bound VO; onChildClick calls onInfoClick,
     * onCheckClick and onActionClick.
     */
    interface OnVoucherActionListener {
        fun onCardClick(position: Int, item: VoucherVO)
        fun onActionClick(position: Int, item: VoucherVO)
        fun onCheckClick(position: Int, item: VoucherVO)
        fun onInfoClick(position: Int, item: VoucherVO)
    }
}
