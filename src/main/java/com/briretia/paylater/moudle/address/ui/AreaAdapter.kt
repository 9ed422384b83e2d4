/*
 * Binds each Area to the shared simple item row with its name. The selected entry gets a grey
 * background, red text and a visible check icon. Every other entry gets a white background, dark
 * text and no icon.
 */
package com.briretia.paylater.moudle.address.ui

import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.Area
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.setFixedHeight
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AreaAdapter : BaseQuickAdapter<Area, BaseViewHolder>(R.layout.item_common_simple) {
    override fun convert(holder: BaseViewHolder, item: Area) {
        holder.itemView.setFixedHeight(48)
        holder.setText(R.id.tvName, item.name)
        // Both branches set the background, the icon and the text colour, so a recycled row never
        // keeps the look of the item it showed before.
        if (item.isSelected) {
            holder.itemView.setBackgroundColor(ResourceUtils.getColor(R.color.bg_grey))
            holder.setGone(R.id.ivChecked, item.isSelected.not())
            holder.setTextColor(R.id.tvName, ResourceUtils.getColor(R.color.red))
        } else {
            holder.itemView.setBackgroundColor(ResourceUtils.getColor(R.color.white))
            holder.setGone(R.id.ivChecked, item.isSelected.not())
            holder.setTextColor(R.id.tvName, ResourceUtils.getColor(R.color.text_dark_black))
        }
    }
}
