/*
 * Binds a mixed list to a staggered grid of title rows and inspiration cards of a computed width.
 * getItemType sorts each item into view type 0, 1 or 5, and the providers registered in init
 * render them. The title provider declares type 0. Each time a type 0 row is attached,
 * onViewAttachedToWindow stretches it across every column.
 */
package com.briretia.paylater.moudle.inspiration.ui.adapter

import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.InspirationContent
import com.briretia.commonbiz.network.ItemTypeTitle
import com.briretia.paylater.moudle.main.ui.adapter.inspiraion.InspirationItemProvider
import com.briretia.paylater.moudle.main.ui.adapter.inspiraion.InspirationItemVideoProvider
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class InspirationAdapter(onLikeChange: (item: InspirationContent, isAddBottom: Int) -> Unit, onViewClick: ((View, Int) -> Unit)?) :
    BaseProviderMultiAdapter<Any>() {
    /**
     * Subtracts three 16dp gaps from the screen width and halves the rest, e.g. a 1080px screen at
     * 16dp = 48px gives (1080 - 144) / 2 = 468px.
     */
    private val itemWidth: Int = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(16f) * 3) / 2

    init {
        addItemProvider(
            InspirationTitleProvider(
                R.layout.layout_inspiration_recommendation_title
            )
        )
        addItemProvider(InspirationItemProvider(itemWidth, onLikeChange, onViewClick))
        addItemProvider(InspirationItemVideoProvider(itemWidth, onLikeChange, onViewClick))
    }

    override fun getItemType(data: List<Any>, position: Int): Int {
        // Content whose type is exactly "VIDEO" gets 5, and any unrecognised item falls back to 1.
        return when (val item = data[position]) {
            is ItemTypeTitle -> 0
            is InspirationContent -> if (item.type == "VIDEO") 5 else 1
            else -> 1
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Title rows span the whole staggered grid
        if (getItemViewType(holder.layoutPosition) == 0) {
            val lp = holder.itemView.layoutParams
            // Only staggered-grid layout params carry the full-span flag, so under other layout
            // managers the row is left unchanged.
            if (lp != null && lp is StaggeredGridLayoutManager.LayoutParams) {
                lp.isFullSpan = true
            }
        }
    }
}
