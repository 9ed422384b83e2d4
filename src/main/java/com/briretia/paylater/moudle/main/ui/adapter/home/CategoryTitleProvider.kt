/*
 * Binds a section-title row: it sets the title text, shows or hides the "more" area according to
 * hasMore, and sends the item's type to the optional onTypeSelected callback when that area is
 * tapped.
 */
package com.briretia.paylater.moudle.main.ui.adapter.home

import android.widget.LinearLayout
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.ItemTypeTitle
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CategoryTitleProvider(
    private val onTypeSelected: ((type: Int) -> Unit)?,
) : BaseItemProvider<Any>() {

    /**
     * Items that are not ItemTypeTitle leave the row unchanged.
     */
    override fun convert(helper: BaseViewHolder, item: Any) {
        if (item is ItemTypeTitle) {
            helper.setText(R.id.tv_title, item.title)
            val llMore = helper.getView<LinearLayout>(R.id.ll_more)
            helper.setVisible(R.id.ll_more, item.hasMore)
            llMore.setOnClickListener {
                // A null type is reported as -1. A null callback makes the tap do nothing.
                onTypeSelected?.invoke(item.type ?: -1)
            }
        }
    }

    /**
     * The multi-type adapter sends rows of type 0 to this provider.
     */
    override val itemViewType: Int get() = 0

    override val layoutId: Int get() = R.layout.new_home_fragment_category_title_item
}
