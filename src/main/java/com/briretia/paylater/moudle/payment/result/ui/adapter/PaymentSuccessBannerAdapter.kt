/*
 * Binds each PromoBanner page of the banner pager. It picks a colour theme from the banner's
 * isDark flag and shows the title and button only when their text is not blank. It then loads the
 * background image center-cropped with 10dp rounded corners and a placeholder. Theme values are
 * resource ids, resolved to colours on every bind.
 */
package com.briretia.paylater.moudle.payment.result.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.PromoBanner
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.dp
import com.briretia.core.utils.showIf
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import image.ImageLoader

class PaymentSuccessBannerAdapter(data: MutableList<PromoBanner>) :
    BaseQuickAdapter<PromoBanner, BaseViewHolder>(R.layout.item_payment_success_banner_item, data) {

    /**
     * Keyed by style name, and convert only ever looks up "dark" or "light". Both entries must
     * stay, or the lookup returns null and the page is left unbound.
     */
    private val themesByStyle = mapOf(
        "dark"
            to
            PaymentResultBannerTheme(
                titleTextColor = R.color.white,
                btnTextColor = R.color.dark_black,
                btnBgColor = R.color.white,
            ),
        "light"
            to
            PaymentResultBannerTheme(
                titleTextColor = R.color.dark_black,
                btnTextColor = R.color.dark_black,
                btnBgColor = R.color.yellow,
            ),
    )

    override fun convert(holder: BaseViewHolder, item: PromoBanner) {
        // A null or false isDark counts as light, giving dark text on a yellow button.
        val theme = themesByStyle[if (item.isDark == true) "dark" else "light"] ?: return

        holder.getView<TextView>(R.id.tvTitle).apply {
            showIf(!item.title.isNullOrBlank()) // only show when title is not blank
            text = item.title
            setTextColor(ResourceUtils.getColor(theme.titleTextColor))
        }

        holder.getView<CardView>(R.id.cvBtnContainer).apply {
            showIf(!item.buttonName.isNullOrBlank()) // only show when btn name is not blank
            // Colours are applied on every bind because a holder may be reused between dark and
            // light banners.
            setCardBackgroundColor(ResourceUtils.getColor(theme.btnBgColor))
        }

        holder.getView<TextView>(R.id.tvGo).apply {
            text = item.buttonName
            setTextColor(ResourceUtils.getColor(theme.btnTextColor))
        }

        ImageLoader.load(holder.getView<ImageView>(R.id.ivBackground), item.imageUrl, R.drawable.shape_default_placeholder_image, CenterCrop(), RoundedCornersTransformation(10.dp, 0))
    }
}
