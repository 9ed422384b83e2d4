/*
 * Renders saved pages with their title, url, creation time formatted by locale and image. Taps on
 * the row body and on the remove view go to the two optional callbacks, and a null callback makes
 * its tap do nothing.
 */
package com.briretia.paylater.widget.webview.ui.sheet

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.FavoritePage
import com.briretia.core.utils.clickDebounced
import com.briretia.paylater.utils.formatDateByLocale
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import image.ImageLoader

class SavePageAdapter(
    private val onItemClickListener: ((position: Int, FavoritePage) -> Unit)?,
    private val onRemoveClickListener: ((position: Int, FavoritePage) -> Unit)?
) : BaseQuickAdapter<FavoritePage, BaseViewHolder>(R.layout.item_save_page) {
    override fun convert(holder: BaseViewHolder, item: FavoritePage) {
        holder.setText(R.id.tvTitle, item.title)
        holder.setText(R.id.tvUrl, item.url)
        holder.setText(R.id.tvTime, item.createTime.formatDateByLocale())
        ImageLoader.loadImage(
            holder.getView<ImageView>(R.id.ivImg),
            item.imageUrl,
            CenterInside()
        )
        // layoutPosition is read when the click happens, not when the row is bound, so the
        // callback gets the row's current place in the layout even after earlier rows have been
        // removed.
        holder.getView<ConstraintLayout>(R.id.content).clickDebounced {
            onItemClickListener?.invoke(holder.layoutPosition, item)
        }
        holder.getView<TextView>(R.id.right).clickDebounced {
            onRemoveClickListener?.invoke(holder.layoutPosition, item)
        }
    }
}
