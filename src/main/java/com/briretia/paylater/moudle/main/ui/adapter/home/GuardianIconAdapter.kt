/*
 * Binds each Icon to an image loaded from its iconUrl, with a default layer drawable as both
 * placeholder and error image. It shows the icon's title as text and shows a dot view only when
 * the icon's updated flag is set.
 */
package com.briretia.paylater.moudle.main.ui.adapter.home

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.Icon
import com.briretia.core.utils.setVisible
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GuardianIconAdapter : BaseQuickAdapter<Icon, BaseViewHolder>(R.layout.item_home_guardian) {
    override fun convert(holder: BaseViewHolder, item: Icon) {
        val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
        // A null iconUrl becomes an empty string before parsing, so Uri.parse never receives null.
        Glide.with(ivIcon).load(Uri.parse(item.iconUrl.orEmpty()))
            .placeholder(R.drawable.layer_homepage_default_icon)
            .error(R.drawable.layer_homepage_default_icon).into(ivIcon)
        holder.getView<TextView>(R.id.tvName).text = item.title
        holder.getView<View>(R.id.vPoint).setVisible(item.updated)
    }

}
