/*
 * Binds a horizontal list of selected merchant brands. Each item has a fixed width given by the
 * caller, a logo loaded through ImageLoader with an avatar placeholder, and the display name.
 */
package com.briretia.paylater.moudle.main.ui.adapter.home

import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.SelectedMerchantBrand
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import image.ImageLoader

class ShoppingPassBrandAdapter(private val itemWidth: Int) :
    BaseQuickAdapter<SelectedMerchantBrand, BaseViewHolder>(
        R.layout.item_home_shopping_pass_brand
    ) {

    override fun convert(holder: BaseViewHolder, item: SelectedMerchantBrand) {
        // Assigning the layout params again, rather than only changing the width, makes the view
        // request a new layout. The width from the constructor then overrides the layout file on
        // every bind.
        holder.itemView.layoutParams = holder.itemView.layoutParams.apply {
            width = itemWidth
        }
        val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
        // A null logoUrl is parsed from an empty string, so the loader always gets a Uri instead
        // of null.
        ImageLoader.loadImage(ivIcon, Uri.parse(item.logoUrl ?: ""), R.drawable.ic_default_avatar)
        val tvName = holder.getView<TextView>(R.id.tvName)
        tvName.text = item.displayName
    }
}
