/*
 * Binds hot search keywords into list rows, each with a rounded light grey background and a hot
 * icon shown only on the leading entries. Taps on a row's container go to the constructor callback
 * with the keyword and its position.
 */
package com.briretia.paylater.moudle.search

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.LinearLayout
import android.widget.TextView
import com.briretia.commonbiz.R
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import top.defaults.drawabletoolbox.DrawableBuilder

class HotSearchAdapter(private val onItemClickListener: (channel: String, channelPosition: Int) -> Unit) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_hot_search) {

    init {
        addChildClickViewIds(R.id.container)
        // Registering the container id above is what lets child clicks on it reach this listener;
        // the keyword is then read from data at the reported position.
        setOnItemChildClickListener { _, _, position ->
            onItemClickListener(data[position], position)
        }
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        // Only the first three entries show the hot icon
        holder.setGone(R.id.ivHot, holder.layoutPosition - headerLayoutCount > 2)
        holder.getView<TextView>(R.id.tvItemName).text = item
        // A new drawable with a 5 dp corner radius is built on every bind and set as the container
        // background.
        DrawableBuilder().rectangle()
            .cornerRadius(SizeUtils.dp2px(5f))
            .solidColor(Color.parseColor("#eef2f6"))
            .build().let { drawable: Drawable ->
                holder.getView<LinearLayout>(R.id.container).let { layout ->
                    layout.background = drawable
                }
            }
    }
}
