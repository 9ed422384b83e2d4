/*
 * Hosts the merchant home page bottom bar. The constructor inflates the bar layout into this
 * FrameLayout. onFinishInflate looks up the shop button, the voucher text and the voucher image.
 * showViewType then picks which of them are visible and wires their clicks. The three views are
 * lateinit and only set in onFinishInflate, so showViewType must run after the bar has been
 * inflated from XML. The chosen mode is kept in viewType, and a voucher badge made for one call is
 * kept in voucherBadge so the next call can remove it.
 */
package com.briretia.paylater.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.briretia.commonbiz.R
import com.briretia.core.utils.dp
import com.briretia.core.utils.getString
import com.briretia.core.utils.hide
import com.briretia.core.utils.show
import com.briretia.core.utils.throttleClick
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils

class MerchantBottomBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val customLayout: View
    private lateinit var btnShop: Button
    private lateinit var tvVoucher: TextView
    private lateinit var ivVoucher: ImageView
    /**
     * Last mode passed to showViewType; null until the first call.
     */
    var viewType: ViewType? = null
    private var voucherBadge: BadgeDrawable? = null

    init {
        customLayout =
            LayoutInflater.from(context).inflate(R.layout.layout_merchant_home_page_bottom_view, this, false)
        addView(customLayout)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        btnShop = customLayout.findViewById(R.id.btn_shop_online)
        tvVoucher = customLayout.findViewById(R.id.tvVoucher)
        ivVoucher = customLayout.findViewById(R.id.ivVoucher)
    }

    /**
     * The suppression covers the BadgeUtils attach and detach calls below.
     */
    @SuppressLint("UnsafeOptInUsageError")
    fun showViewType(
        viewType: ViewType,
        voucherCount: Int,
        onShopButtonClick: ((View) -> Unit)? = null,
        onVoucherImgClick: ((View) -> Unit)? = null,
        onVoucherButtonClick: ((View) -> Unit)? = null
    ) {
        this.viewType = viewType
        when (viewType) {
            ViewType.SHOP_ONLINE -> {
                btnShop.show()
                tvVoucher.hide()
                ivVoucher.hide()
                btnShop.throttleClick {
                    onShopButtonClick?.invoke(this)
                }
            }

            ViewType.SHOP_ONLINE_AND_VOUCHER -> {
                btnShop.show()
                tvVoucher.hide()
                ivVoucher.show()
                btnShop.throttleClick {
                    onShopButtonClick?.invoke(this)
                }
                ivVoucher.throttleClick {
                    onVoucherImgClick?.invoke(this)
                }
                // Detach the badge from an earlier call first, otherwise each call would leave
                // another badge drawn on the image.
                voucherBadge?.let { BadgeUtils.detachBadgeDrawable(it, ivVoucher) }
                BadgeDrawable.create(context).run {
                    badgeGravity = BadgeDrawable.TOP_START
                    number = voucherCount
                    // Three characters caps the shown number at 99, so a count of 150 renders as
                    // 99+.
                    maxCharacterCount = 3
                    // The offsets shift the badge from the image's top-start corner and are
                    // converted from dp to pixels.
                    horizontalOffset = 48.dp
                    verticalOffset = 5.dp
                    backgroundColor = ContextCompat.getColor(context, R.color.dark_black)
                    setVisible(true)
                    BadgeUtils.attachBadgeDrawable(this, ivVoucher)
                    voucherBadge = this
                }
            }

            ViewType.VOUCHER_ONLY -> {
                btnShop.hide()
                tvVoucher.show()
                ivVoucher.hide()
                // The count is formatted into the voucher string resource rather than shown as a
                // badge.
                tvVoucher.text =
                    getString(R.string.merchant_home_you_have_x_voucher, voucherCount)
                tvVoucher.throttleClick {
                    onVoucherButtonClick?.invoke(this)
                }
            }

            else -> {}
        }
    }

    enum class ViewType {
        SHOP_ONLINE,
        SHOP_ONLINE_AND_VOUCHER,
        VOUCHER_ONLY
    }
}
