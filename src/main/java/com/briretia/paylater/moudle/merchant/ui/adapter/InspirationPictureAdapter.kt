/*
 * Binds inspiration images into fixed-size picture cells and loads each URL with Glide. Width and
 * height are mutable fields applied to the image view on every bind, so setWidth and setHeight
 * reach only rows bound afterwards.
 */
package com.briretia.paylater.moudle.merchant.ui.adapter

import android.widget.ImageView
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.InspirationImage
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class InspirationPictureAdapter(private var width: Int, private var height: Int) :
    BaseQuickAdapter<InspirationImage, BaseViewHolder>(R.layout.item_merchant_picks_picture) {

    override fun convert(holder: BaseViewHolder, item: InspirationImage) {
        holder.getViewOrNull<ImageView>(R.id.iv_picture)?.let { imageView ->
            imageView.layoutParams = imageView.layoutParams.apply {
                this.width = this@InspirationPictureAdapter.width
                this.height = this@InspirationPictureAdapter.height
            }
            // The same background color fills the cell while the image loads and when the load
            // fails.
            Glide.with(imageView.context)
                .load(item.imageUrl)
                .placeholder(R.color.new_home_fragment_default_image_bg_color)
                .error(R.color.new_home_fragment_default_image_bg_color)
                .into(imageView)
        }
    }

    fun setHeight(height: Int) {
        this.height = height
    }

    fun setWidth(width: Int) {
        this.width = width
    }
}
