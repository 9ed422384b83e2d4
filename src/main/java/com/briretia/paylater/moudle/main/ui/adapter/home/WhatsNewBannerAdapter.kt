/*
 * Shows banner images, each cell sized to a fixed share of the screen width and filled by a
 * center-cropped image over a color placeholder.
 */
package com.briretia.paylater.moudle.main.ui.adapter.home

import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.Banner
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import image.ImageLoader

class WhatsNewBannerAdapter(dataSet: List<Banner>) : BaseQuickAdapter<Banner, BaseViewHolder>(
    R.layout.new_home_fragment_whats_new_sub_item,
    dataSet.toMutableList()
) {

    /**
     * Multiplying before dividing keeps integer precision: a 1080 px screen gives 1080 × 228 / 375
     * = 656.
     */
    private val bannerWidth = ScreenUtils.getScreenWidth() * 228 / 375

    override fun convert(holder: BaseViewHolder, item: Banner) {

        // The changed params are assigned back so the new width applies on every bind.
        holder.itemView.layoutParams = holder.itemView.layoutParams.apply {
            width = bannerWidth
        }

        ImageLoader.load(
            holder.getView(R.id.imageView), item.sourceUrl,
            R.color.new_home_fragment_default_image_bg_color, CenterCrop()
        )
    }
}
