/*
 * Binds one merchant row of the payment-success list for a multi-type adapter. Each row shows a
 * round logo, a name, an optional promotion line and a follow label. It also holds three fixed
 * slots filled either with pick images or with product cards, and picks win when both are present.
 * Every slot is sized from a width derived from the screen, so three slots scale with the device.
 * Clicks on the follow label and on the row are reported through the optional callback with the
 * merchant ID and a boolean. No network call happens here.
 */
package com.briretia.paylater.moudle.payment.result.ui.adapter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.MerchantHomePageDivision
import com.briretia.commonbiz.network.MerchantHomePageDivisionProducts
import com.briretia.commonbiz.network.MerchantHomePageDivisionPicks
import com.briretia.core.utils.context_string
import com.briretia.core.utils.hide
import com.briretia.core.utils.setHidden
import com.briretia.core.utils.setOnClick
import com.briretia.core.utils.show
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.load.MultiTransformation
import image.ImageLoader

/**
 * The callback may be null, and then clicks only update the label locally.
 */
class PaymentProductsProvider(private val onFollowChanged: ((merchantId: String, follow: Boolean) -> Unit)?) : BaseItemProvider<Any>() {
    /**
     * Slot width is the screen width scaled against a 375-unit base, multiplied before the integer
     * division. For example, 1080 px gives 1080 * 100 / 375 = 288.
     */
    private val itemWidth = ScreenUtils.getScreenWidth() * 100 / 375

    /**
     * The adapter routes items to this provider by this number, so it has to match the type the
     * adapter assigns to these rows.
     */
    override val itemViewType: Int = 13
    override val layoutId: Int =
        R.layout.item_payment_success_products

    override fun convert(helper: BaseViewHolder, item: Any) {
        // Any item that is not a merchant division hides the whole row rather than showing stale
        // content.
        if (item is MerchantHomePageDivision) {
            helper.itemView.show()
            val ifv_product_icon = helper.getView<ImageFilterView>(R.id.ifv_product_icon)
            val tv_product_name = helper.getView<TextView>(R.id.tv_product_name)
            val tv_product_promotion = helper.getView<TextView>(R.id.tv_product_promotion)
            val tv_product_follow = helper.getView<TextView>(R.id.tv_product_follow)
            val fl_product_picks = helper.getView<FrameLayout>(R.id.fl_product_picks)
            val fl_product_skus = helper.getView<FrameLayout>(R.id.fl_product_skus)
            // Each transformation runs in order: a 0.5 dp grey border crop first, then a circle
            // crop. The avatar drawable shows while loading.
            Glide.with(context).load(item.logoUrl)
                .transform(MultiTransformation(jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation(ConvertUtils.dp2px(0.5f), android.graphics.Color.parseColor("#e6e6e6")), CircleCrop()))
                .placeholder(R.drawable.ic_default_avatar)
                .into(ifv_product_icon)
            tv_product_name.text = item.displayName
            tv_product_promotion.text = item.promoString
            // A null or blank promo string hides the promotion line, so no empty gap is left.
            tv_product_promotion.setHidden(item.promoString.isNullOrBlank())
            setFollowLabel(tv_product_follow, item.followed)
            // Picks take precedence over products. If both are null, neither container's
            // visibility is changed, so it keeps whatever state the recycled view had.
            if (item.detail?.picks != null) {
                fl_product_picks.show()
                fl_product_skus.hide()
                bindPicks(fl_product_picks, item.detail!!.picks)
            } else if (item.detail?.products != null) {
                fl_product_picks.hide()
                fl_product_skus.show()
                bindSkus(fl_product_skus, item.detail!!.products)
            }
            // The callback gets the negated current state, and then the item is marked followed
            // and relabelled at once. The label does not wait for any result.
            tv_product_follow.setOnClick {
                onFollowChanged?.invoke(item.id, !item.followed)
                item.followed = true
                setFollowLabel(tv_product_follow, item.followed)
            }
            // A tap anywhere else on the row reports the merchant with false as the flag.
            helper.itemView.setOnClick {
                onFollowChanged?.invoke(item.id, false)
            }
        } else {
            helper.itemView.hide()
        }
    }

    /**
     * A followed merchant shows the explore string. Otherwise the row shows the follow string.
     */
    private fun setFollowLabel(tv_product_follow: TextView, followed: Boolean) {
        if (followed) {
            tv_product_follow.text = context_string(R.string.explore)
        } else {
            tv_product_follow.text = context_string(R.string.general_follow)
        }
    }

    /**
     * Only the first three non-null picks reach an image view; later indexes map to null and are
     * skipped. Slots past the list's length are not reloaded by this call.
     */
    private fun bindPicks(fl_product_picks: FrameLayout, picks: List<MerchantHomePageDivisionPicks>?) {
        val iv_product_pick1 = fl_product_picks.findViewById<ImageView>(R.id.iv_product_pick1)
        val iv_product_pick2 = fl_product_picks.findViewById<ImageView>(R.id.iv_product_pick2)
        val iv_product_pick3 = fl_product_picks.findViewById<ImageView>(R.id.iv_product_pick3)
        picks?.filterNotNull()?.forEachIndexed { index: Int, merchantHomePageDivisionPicks: MerchantHomePageDivisionPicks ->
            val img = when (index) {
                0 -> {
                    iv_product_pick1

                }
                1 -> {
                    iv_product_pick2
                }
                2 -> {
                    iv_product_pick3
                }
                else -> {
                    null
                }
            }
            img?.apply {
                // A flat light fill stands in while loading and on error. Each image gets the grey
                // rectangle border and then a centre crop.
                Glide.with(context).load(merchantHomePageDivisionPicks.imageUrl)
                    .placeholder(ColorDrawable(Color.parseColor("#f6f6f6")))
                    .error(ColorDrawable(Color.parseColor("#f6f6f6")))
                    .transform(BorderTransformation(ConvertUtils.dp2px(0.5f), android.graphics.Color.parseColor("#e6e6e6")), CenterCrop())
                    .into(this)
            }
        }
        // All three pick slots are made square at itemWidth, for example 288 × 288, whether or not
        // they received an image.
        iv_product_pick1.layoutParams.apply {
            width = itemWidth
            height = (itemWidth * 1f).toInt()
        }
        iv_product_pick2.layoutParams.apply {
            width = itemWidth
            height = (itemWidth * 1f).toInt()
        }
        iv_product_pick3.layoutParams.apply {
            width = itemWidth
            height = (itemWidth * 1f).toInt()
        }
    }

    /**
     * Fills up to three product cards the same way as the picks, ignoring nulls and any entries
     * after the third.
     */
    private fun bindSkus(fl_product_skus: FrameLayout, skus: List<MerchantHomePageDivisionProducts>?) {
        val view_sku1 = fl_product_skus.findViewById<View>(R.id.ic_product_sku1)
        val view_sku2 = fl_product_skus.findViewById<View>(R.id.ic_product_sku2)
        val view_sku3 = fl_product_skus.findViewById<View>(R.id.ic_product_sku3)
        skus?.filterNotNull()?.forEachIndexed { index: Int, sku: MerchantHomePageDivisionProducts ->
            val view_sku = when (index) {
                0 -> {
                    view_sku1
                }
                1 -> {
                    view_sku2
                }
                2 -> {
                    view_sku3
                }
                else -> {
                    null
                }
            }
            view_sku?.apply {
                bindSku(this, sku)
            }
        }
        // Each card is 1.38 times as tall as it is wide, for example 288 × 397 (397.44 truncated),
        // which leaves room under its image for the text.
        view_sku1.layoutParams.apply {
            width = itemWidth
            height = (itemWidth * 1.38f).toInt()
        }
        view_sku2.layoutParams.apply {
            width = itemWidth
            height = (itemWidth * 1.38f).toInt()
        }
        view_sku3.layoutParams.apply {
            width = itemWidth
            height = (itemWidth * 1.38f).toInt()
        }
        // The card's image is square at the full card width, so the text gets the remaining 0.38
        // of the height.
        view_sku1.findViewById<View>(R.id.sku_icon).layoutParams.apply {
            width = itemWidth
            height = (itemWidth * 1f).toInt()
        }
        view_sku2.findViewById<View>(R.id.sku_icon).layoutParams.apply {
            width = itemWidth
            height = (itemWidth * 1f).toInt()
        }
        view_sku3.findViewById<View>(R.id.sku_icon).layoutParams.apply {
            width = itemWidth
            height = (itemWidth * 1f).toInt()
        }
    }

    /**
     * Sets a card's image, price and instalment text. The image loads through ImageLoader with a
     * centre crop.
     */
    private fun bindSku(view: View, sku: MerchantHomePageDivisionProducts) {
        val sku_icon = view.findViewById<ImageView>(R.id.sku_icon)
        val sku_name = view.findViewById<TextView>(R.id.sku_name)
        val sku_price = view.findViewById<TextView>(R.id.sku_price)
        val sku_payments = view.findViewById<TextView>(R.id.sku_payments)
        ImageLoader.loadImage(sku_icon, sku.imageUrl, CenterCrop())
        sku_price.text = sku.price
        sku_payments.text = sku.instalmentInfo
    }
}
