/*
 * Binds one deal card in the multi-type home list: it loads the deal's image into a rounded,
 * center-cropped view and reports taps on the card to the callback passed in.
 */
package com.briretia.paylater.moudle.main.ui.adapter.home

import android.widget.ImageView
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.Deals
import com.briretia.core.utils.dp
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import image.ImageLoader

class DealsItemProvider(private val onDealsClickListener: (Deals) -> Unit): BaseItemProvider<Any>() {
    private val imageCornerRadius = 10.dp
    override val itemViewType: Int = 11

    override val layoutId: Int
        get() = R.layout.item_home_fragment_deal

    override fun convert(holder: BaseViewHolder, item: Any) {
        when (item) {
            is Deals -> {
                // Center crop runs before the rounded corners, so the corners are cut on the final
                // cropped shape. A layout without this image view skips loading.
                holder.getViewOrNull<ImageView>(R.id.iv_deal)?.let { icon ->
                    ImageLoader.load(icon, item.imageUrl, R.drawable.rect_home_placeholder, CenterCrop(), RoundedCorners(imageCornerRadius))
                }
                // The listener is set on every bind so a recycled view reports the deal it shows
                // now, not an earlier one.
                holder.itemView.setOnClickListener { onDealsClickListener.invoke(item) }
            }
        }

    }

}
