/*
 * Binds SKU entries to cards that show an image, a name and a price. Each card is forced to a
 * width derived from the screen width.
 */
package com.briretia.paylater.moudle.merchant.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.InspirationSku
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LatestPickSkuAdapter :
    BaseQuickAdapter<InspirationSku, BaseViewHolder>(R.layout.item_latest_pick_sku) {

    /**
     * Scales ScreenUtils.getAppScreenWidth() by 250/375, so 1080 gives 720. Multiplying first keeps integer division from
     * truncating the result to zero.
     */
    private val itemWidth = ScreenUtils.getAppScreenWidth() * 250 / 375

    override fun convert(holder: BaseViewHolder, item: InspirationSku) {
        val root = holder.getView<View>(R.id.root)
        val skuImage = holder.getView<ImageView>(R.id.iv_sku)
        val nameView = holder.getView<TextView>(R.id.tv_name)
        val priceView = holder.getView<TextView>(R.id.tv_price)
        // Every bound card takes itemWidth, which is computed once when the adapter is built, so a
        // later change in screen width leaves the cards at the old width.
        root.layoutParams = root.layoutParams.apply {
            width = itemWidth
        }
        // Glide shows one background color both while loading and on failure. Name and price are
        // displayed exactly as given, with no formatting here.
        Glide.with(skuImage.context)
            .load(item.skuImageUrl)
            .placeholder(R.color.new_home_fragment_default_image_bg_color)
            .error(R.color.new_home_fragment_default_image_bg_color)
            .into(skuImage)

        nameView.text = item.skuName
        priceView.text = item.productPrice
    }
}
