/*
 * Binds one voucher row in a multi-type list from a VoucherVO: the background, a reason the
 * voucher cannot be used, a checkbox or claim button, the discount and minimum-spend text, and the
 * validity line. Each of these comes from the same few inputs: the selector flags, the scene,
 * availability and claimability, and the voucher's status string. The full bind draws everything.
 * The payload bind only refreshes the claim button. Taps on the card and on the claim button go
 * through the listener given to the constructor.
 */
package app.promotion.voucher

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.isAvailable
import com.briretia.commonbiz.network.isClaimable
import com.briretia.commonbiz.network.isNotDisplayedInMyVoucher
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.hide
import com.briretia.core.utils.setVisible
import com.briretia.core.utils.show
import com.briretia.paylater.moudle.promotion.ui.UIScene
import com.briretia.paylater.moudle.promotion.ui.VoucherVO
import com.briretia.paylater.utils.formatDateByLocale
import com.briretia.paylater.utils.getCurrencySymbol
import com.briretia.paylater.utils.isNonZeroPrice
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PaymentVoucherItemProvider(
    private val onActionListener: VoucherItemProvider.OnVoucherActionListener
) : BaseItemProvider<Any>() {

    companion object {
        /**
         * The view type this provider registers under. The adapter sends rows of this type here.
         */
        const val TYPE_VOUCHER = 1
    }

    init {
        // Registers both views for child clicks so that taps reach onChildClick instead of a plain
        // item click.
        addChildClickViewIds(R.id.claimVoucher, R.id.container)
    }

    /**
     * The first matching branch wins, so limited-time backgrounds take priority over the shop one.
     * For example, a selector voucher hidden from My Voucher gets the limited-time background even
     * when its range is SHOP.
     */
    private fun resolveBackground(vo: VoucherVO): Int = when {
        vo.isSelector && vo.voucher.isNotDisplayedInMyVoucher() &&
                vo.voucher.isAvailable() -> R.drawable.voucher_limited_time_bg
        vo.isSelector && vo.voucher.isNotDisplayedInMyVoucher() &&
                !vo.voucher.isAvailable() -> R.drawable.voucher_limited_time_unavailable_bg
        vo.isSelector && vo.voucher.applicableRange == "SHOP" -> R.drawable.ic_voucher_shop_bg
        vo.isSelectorClaim && vo.voucher.applicableRange == "SHOP" -> R.drawable.ic_voucher_shop_bg
        else -> R.drawable.ic_voucher_platform_bg
    }

    /**
     * Outside the selector scenes, an unavailable voucher that is not history shows its start
     * date. Inside them, only the NOT_STARTED status does. Every other case shows the end date.
     */
    private fun buildValidityText(vo: VoucherVO): String {
        return if (!vo.isSelector && !vo.isSelectorClaim) {
            if (!vo.isHistory && !vo.voucher.isAvailable()) {
                ResourceUtils.getString(
                    R.string.available_from,
                    vo.voucher.validFrom.formatDateByLocale(false)
                )
            } else {
                ResourceUtils.getString(
                    R.string.valid_until,
                    vo.voucher.validTo.formatDateByLocale(false)
                )
            }
        } else if (vo.voucher.status == "NOT_STARTED") {
            ResourceUtils.getString(
                R.string.available_from,
                vo.voucher.validFrom.formatDateByLocale(false)
            )
        } else {
            ResourceUtils.getString(
                R.string.valid_until,
                vo.voucher.validTo.formatDateByLocale(false)
            )
        }
    }

    /**
     * The order matters here. An unavailable selector voucher is grey even if it is also hidden
     * from My Voucher. SHOP orange applies only when no earlier rule matched.
     */
    private fun resolveAmountColor(vo: VoucherVO): Int {
        val colorRes = when {
            vo.isSelector && !vo.voucher.isAvailable() -> R.color.cloudy_blue
            vo.isSelector && vo.voucher.isNotDisplayedInMyVoucher() -> R.color.white
            vo.isSelectorClaim && !vo.voucher.isClaimable() -> R.color.cloudy_blue
            vo.voucher.applicableRange == "SHOP" -> R.color.orange
            else -> R.color.dark_blue
        }
        return ResourceUtils.getColor(colorRes)
    }

    /**
     * This follows the same first three rules as resolveAmountColor, but uses gray instead of the
     * SHOP and default colors.
     */
    private fun resolveValidityColor(vo: VoucherVO): Int {
        val colorRes = when {
            vo.isSelector && !vo.voucher.isAvailable() -> R.color.cloudy_blue
            vo.isSelector && vo.voucher.isNotDisplayedInMyVoucher() -> R.color.white
            vo.isSelectorClaim && !vo.voucher.isClaimable() -> R.color.cloudy_blue
            else -> R.color.text_bright_light_gray
        }
        return ResourceUtils.getColor(colorRes)
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        // Items that are not VoucherVO are skipped and leave the row as it was.
        val vo = item as? VoucherVO ?: return

        val container = helper.getView<View>(R.id.container)
        val voucherAmount = helper.getView<TextView>(R.id.voucherAmount)
        val voucherMiniSpend = helper.getView<TextView>(R.id.voucherMiniSpend)
        val voucherValidity = helper.getView<TextView>(R.id.voucherValidity)
        val available_hint = helper.getView<TextView>(R.id.available_hint)
        val voucherCheckBox = helper.getView<ImageView>(R.id.voucherCheckBox)
        val claimVoucher = helper.getView<TextView>(R.id.claimVoucher)

        container.setBackgroundResource(resolveBackground(vo))

        // At most one reason is chosen, based on status. NOT_FULFILLED gives a reason only when
        // minSpendDifference is non-zero, for example the currency symbol followed by the
        // difference. Otherwise there is no hint.
        val notUsableReason: String? = when {
            vo.voucher.status == "NOT_STARTED" -> ResourceUtils.getString(
                R.string.only_available_from,
                vo.voucher.validFrom.formatDateByLocale(false)
            )

            vo.voucher.status == "NOT_APPLICABLE_PAYMENT_METHOD" -> ResourceUtils.getString(
                R.string.payment_method_does_not_match
            )

            vo.voucher.status == "NOT_FULFILLED" && isNonZeroPrice(vo.voucher.minSpendDifference) -> ResourceUtils.getString(
                R.string.add_more_use_voucher,
                getCurrencySymbol(vo.voucher.currency) + vo.voucher.minSpendDifference.toString()
            )

            else -> null
        }
        // The hint stays hidden when no reason applies.
        available_hint.setVisible(!notUsableReason.isNullOrEmpty())
        available_hint.text = notUsableReason

        // Only these two scenes set the checkbox and claim button. In other scenes those views and
        // the container's enabled state are left untouched.
        if (vo.scene == UIScene.SELECTOR) {
            voucherCheckBox.show()
            claimVoucher.hide()
            voucherCheckBox.isSelected = vo.voucher.isSelected
            voucherCheckBox.isEnabled = vo.voucher.isAvailable()
            container.isEnabled = vo.voucher.isAvailable()
        } else if (vo.scene == UIScene.SELECTOR_CLAIM) {
            voucherCheckBox.hide()
            claimVoucher.show()
            container.isEnabled = vo.voucher.isClaimable()
            claimVoucher.isEnabled = vo.voucher.isClaimable()
        }

        val amountColor = resolveAmountColor(vo)

        // Any discountType other than AMOUNT or PERCENTAGE leaves the amount text unchanged. The
        // color is still applied.
        if (vo.voucher.discountType == "AMOUNT") {
            voucherAmount.text = ResourceUtils.getString(
                R.string.voucher_amount,
                getCurrencySymbol(vo.voucher.currency) + vo.voucher.discount
            )
        } else if (vo.voucher.discountType == "PERCENTAGE") {
            voucherAmount.text = ResourceUtils.getString(
                R.string.voucher_amount, vo.voucher.discount.toString() + "%"
            )
        }

        voucherAmount.setTextColor(amountColor)

        // A percentage voucher also shows its cap, maxDiscountAmount, next to the minimum spend.
        if (vo.voucher.discountType == "AMOUNT") {
            voucherMiniSpend.text = ResourceUtils.getString(
                R.string.min_spend, getCurrencySymbol(vo.voucher.currency) + vo.voucher.minimalSpend
            )
        } else if (vo.voucher.discountType == "PERCENTAGE") {
            voucherMiniSpend.text = ResourceUtils.getString(
                R.string.min_spend_capped,
                getCurrencySymbol(vo.voucher.currency) + vo.voucher.minimalSpend,
                getCurrencySymbol(vo.voucher.currency) + vo.voucher.maxDiscountAmount
            )
        }

        voucherMiniSpend.setTextColor(amountColor)

        voucherValidity.text = buildValidityText(vo)
        voucherValidity.setTextColor(resolveValidityColor(vo))
    }

    /**
     * A payload refresh only updates the claim button's enabled state for claim-scene rows. An
     * empty payload list does nothing here.
     */
    override fun convert(helper: BaseViewHolder, item: Any, payloads: List<Any>) {
        if (payloads.isEmpty()) return
        val vo = item as? VoucherVO ?: return
        if (vo.isSelectorClaim) {
            helper.getView<TextView>(R.id.claimVoucher).isEnabled = vo.voucher.isClaimable()
        }
    }

    override fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: Any,
        position: Int
    ) {
        when (view.id) {
            // A tap on the container calls onActionClick and a tap on the claim button calls
            // onCardClick. Both cast the row data to VoucherVO.
            R.id.container -> onActionListener.onActionClick(position, data as VoucherVO)
            R.id.claimVoucher -> onActionListener.onCardClick(position, data as VoucherVO)
        }
    }

    override val itemViewType: Int
        get() = TYPE_VOUCHER

    override val layoutId: Int
        get() = R.layout.item_payment_voucher
}
