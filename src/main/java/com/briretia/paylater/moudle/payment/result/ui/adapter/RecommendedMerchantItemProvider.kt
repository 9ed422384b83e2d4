/*
 * Binds a merchant brand card (view type 3) in a two-column grid. Padding is chosen from the
 * brand's dataIndex, then the cover image, name, in-store and web badges, promotion tag and up to
 * two category labels are filled in. The second category is shown only if it fits without
 * ellipsis, which is checked after layout in a posted task.
 */
package com.briretia.paylater.moudle.payment.result.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.RecommendedMerchantBrand
import com.briretia.core.utils.dp
import com.briretia.core.utils.showOrHide
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RecommendedMerchantItemProvider : BaseItemProvider<Any>() {

    override val layoutId = R.layout.item_rec
    override val itemViewType = 3

    private val sidePadding = 16.dp
    private val innerPadding = 5.dp

    override fun convert(
        helper: BaseViewHolder,
        item: Any,
    ) {
        (item as? RecommendedMerchantBrand)?.let { recBrand ->
            val topPadding = if (recBrand.dataIndex < 2) 0 else sidePadding
            // An even dataIndex is the left column. The outer edge gets 16dp and the edge facing
            // the other card gets 5dp, so two cards in a row sit 10dp apart.
            if (recBrand.dataIndex % 2 == 0) {
                // column=0: left side
                helper.itemView.setPadding(sidePadding, topPadding, innerPadding, 0)
            } else {
                // column=1: right side
                helper.itemView.setPadding(innerPadding, topPadding, sidePadding, 0)
            }

            val ivCover = helper.getView<ImageView>(R.id.ivCover)

            // The same colour resource serves as the placeholder while loading and as the image
            // shown when loading fails.
            Glide.with(context)
                .load(recBrand.imageUrl)
                .placeholder(R.color.new_home_fragment_default_image_bg_color)
                .error(R.color.new_home_fragment_default_image_bg_color)
                .into(ivCover)

            helper.getView<TextView>(R.id.tvMerchantBrandName).text = recBrand.displayName
            helper.getView<View>(R.id.layoutInStore).showOrHide(recBrand.hasOfflineMerchant == true)
            helper.getView<View>(R.id.ivOpenWeb).showOrHide(!recBrand.hasEmptyOnlineOutlet())

            val tvPromoTag = helper.getView<TextView>(R.id.tvPromotionTag)
            if (recBrand.promoString.isNullOrBlank().not()) {
                tvPromoTag.showOrHide(true)
                tvPromoTag.text = recBrand.promoString
            } else {
                tvPromoTag.showOrHide(false)
            }

            val tvCategory1 = helper.getView<TextView>(R.id.tvCategory1)
            recBrand.opsCategories?.getOrNull(0)?.let {
                tvCategory1.showOrHide(true)
                tvCategory1.text = it
            } ?: tvCategory1.showOrHide(false)

            val tvCategory2 = helper.getView<TextView>(R.id.tvCategory2)
            recBrand.opsCategories?.getOrNull(1)?.let {
                // INVISIBLE keeps the label out of sight but still laid out, so once the posted
                // task runs, its Layout reports whether the text was cut.
                tvCategory2.visibility = View.INVISIBLE
                tvCategory2.text = it

                tvCategory2.post {
                    tvCategory2.hideIfEllipsized()
                }
            } ?: tvCategory2.showOrHide(false)
        }
    }

    /**
     * Only the last line's ellipsis count is checked. A view with no layout yet, or with no lines,
     * keeps its current visibility, which here stays INVISIBLE.
     */
    private fun TextView.hideIfEllipsized() {
        layout?.also { layout ->
            val lastLine = layout.lineCount - 1
            if (lastLine < 0) return
            val ellipsisCount = layout.getEllipsisCount(lastLine)
            if (ellipsisCount > 0) visibility = View.GONE else visibility = View.VISIBLE
        }
    }
}
