/*
 * Binds a SKU card for a two-column staggered grid. The image height follows the image's aspect
 * ratio within fixed bounds, and the placeholder icon is scaled to that height. The card's
 * background colour depends on whether the height was clamped. It also fills the name and the
 * current, original and per-instalment prices, each prefixed with the currency symbol.
 */
package app.home.provider

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.Sku
import com.briretia.core.utils.ResourceUtils
import com.briretia.paylater.utils.getCurrencySymbol
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import androidx.constraintlayout.widget.ConstraintLayout
import v2.loadGlideCircle

/**
 * The layout is chosen by the caller and must contain every view id looked up in convert.
 */
class SkuItemProvider(override val layoutId: Int) : BaseItemProvider<Any>() {
    private val maxHeight = ConvertUtils.dp2px(270f)
    private val minHeight = ConvertUtils.dp2px(80f)
    /**
     * Two columns with three 16dp gaps. For example, a 1080px screen at density 3 gives (1080 -
     * 144) / 2 = 468px.
     */
    private val itemWidth = ScreenUtils.getScreenWidth().minus(ConvertUtils.dp2px(16f) * 3) / 2

    override val itemViewType: Int
        get() = 101

    private fun setViewSize(view: ImageView, width: Int, height: Int) {
        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = width
        layoutParams.height = height
        view.layoutParams = layoutParams
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        if (item !is Sku) return
        var height = itemWidth
        val profileHeight = item.profileHeight
        val profileWidth = item.profileWidth
        // Scale the height by the image's aspect ratio, kept within [minHeight, maxHeight]
        if (profileHeight != null && profileWidth != null && profileHeight != 0) {
            // With itemWidth 468px and a 1000x500 image the ratio is 2, so the height is 234px
            // before clamping. A zero profileWidth divides by 0f, becomes Int.MAX_VALUE, and
            // clamps to maxHeight.
            height = (height / (profileWidth.toFloat() / profileHeight.toFloat())).toInt()
                .coerceIn(minHeight, maxHeight)

        }
        val iv = helper.getView<ImageView>(R.id.ivSkuPlaceholder)
        // Short cards get a placeholder one third of their height, for example 60dp for a 180dp
        // card; from 222dp up it stays at 74dp.
        if (height < (ConvertUtils.dp2px(74f) * 3)) {
            val v = (height / 3.0).toInt()
            setViewSize(iv, v, v)
        } else {
            setViewSize(iv, ConvertUtils.dp2px(74f), ConvertUtils.dp2px(74f))
        }
        val ivSku = helper.getView<ImageView>(R.id.ivSku)
        val ivBackground = helper.getView<ImageView>(R.id.ivSkuPlaceholderBg)
        setViewSize(ivBackground, itemWidth, height)
        setViewSize(ivSku, itemWidth, height)
        // The white background is used when the height landed on either clamp bound; every other
        // height gets grey. Both branches load the image the same way.
        if ((height < itemWidth && itemWidth < itemWidth) || height == maxHeight || height == minHeight) {
            ivBackground.setImageResource(R.drawable.shape_bg_sku_white)
            ivSku.loadGlideCircle(
                item.profileUrl,
                com.bumptech.glide.load.resource.bitmap.CenterInside(),
                com.bumptech.glide.load.resource.bitmap.RoundedCorners(ConvertUtils.dp2px(5f))
            )
        } else {
            ivBackground.setImageResource(R.drawable.shape_bg_sku_grey)
            ivSku.loadGlideCircle(
                item.profileUrl,
                com.bumptech.glide.load.resource.bitmap.CenterInside(),
                com.bumptech.glide.load.resource.bitmap.RoundedCorners(ConvertUtils.dp2px(5f))
            )
        }
        helper.setText(R.id.tvSkuName, item.name)
        helper.setText(
            R.id.tvCurrentPrice,
            getCurrencySymbol(item.currency) + item.sellingPriceString
        )
        // Prices are compared as exact strings, so an equal original price hides the
        // struck-through label.
        if (item.originalPriceString == item.sellingPriceString) {
            helper.setGone(R.id.tvOriginalPrice, true)
        } else {
            helper.setGone(R.id.tvOriginalPrice, false)
            helper.setText(
                R.id.tvOriginalPrice,
                getCurrencySymbol(item.currency) + item.originalPriceString
            )
            // Assigning flags replaces all existing paint flags with just strike-through and
            // anti-alias.
            helper.getView<TextView>(R.id.tvOriginalPrice).paint.flags =
                Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }
        helper.setText(
            R.id.tvInstalments,
            ResourceUtils.getString(
                R.string.sku_instalments,
                getCurrencySymbol(item.currency) + item.sellingPricePerInstalment
            )
        )
    }

    companion object
}
