/*
 * Binds deal images in a row: each image is sized from the screen width at a fixed aspect ratio,
 * and the margins of each item depend on whether it is first, last or in between, so the row has
 * its own edge padding.
 */
package com.briretia.paylater.moudle.main.ui.adapter.home

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.Deals
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DealsAdapter(private val compactLastItem: Boolean) :
    BaseQuickAdapter<Deals, BaseViewHolder>(R.layout.new_home_fragment_deals_item) {
    override fun convert(holder: BaseViewHolder, item: Deals) {
        val rootView = holder.getView<View>(R.id.deals_root)
        val dealsImage = holder.getView<ImageView>(R.id.iv_deal)
        // The image width is the screen width minus 44dp, divided by 2.0949366. For example, a
        // 1080px screen at 3x density gives (1080 - 132) / 2.0949366 ≈ 452.5px, truncated to 452.
        val dealsImageW =
            (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(44f)) / 2.0949366f
        // The height keeps a 158:210 ratio to the width, so a width of 452.5 gives about 601.4,
        // truncated to 601.
        val dealsImageH = dealsImageW / 158 * 210
        val imageViewLP = dealsImage.layoutParams
        imageViewLP.width = dealsImageW.toInt()
        imageViewLP.height = dealsImageH.toInt()
        dealsImage.layoutParams = imageViewLP

        // getItemPosition finds the item in the current data, so the margins follow where this
        // item sits in the list at bind time.
        val position = getItemPosition(item)
        val rootViewLayoutParams = rootView.layoutParams as ViewGroup.MarginLayoutParams
        rootViewLayoutParams.leftMargin = if (position == 0) SizeUtils.dp2px(20f) else 0
        // Inner items get a 12dp gap on the right. The last item gets 15dp, or no margin at all
        // when compactLastItem is true.
        rootViewLayoutParams.rightMargin =
            if (position == data.size - 1) SizeUtils.dp2px(if (compactLastItem) 0f else 15f) else SizeUtils.dp2px(
                12f
            )
        rootView.layoutParams = rootViewLayoutParams
        Glide.with(dealsImage.context)
            .load(item.imageUrl)
            .placeholder(R.color.new_home_fragment_default_image_bg_color).error(R.color.new_home_fragment_default_image_bg_color)
            .into(dealsImage)
    }
}
