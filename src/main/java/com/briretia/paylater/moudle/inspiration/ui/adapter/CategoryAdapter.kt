/*
 * Adapter that shows each category string in its row and reveals an extra holder view on the final
 * row only.
 */
package com.briretia.paylater.moudle.inspiration.ui.adapter

import android.view.View
import android.widget.TextView
import com.briretia.commonbiz.R
import com.briretia.core.utils.setVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CategoryAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_category) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TextView>(R.id.tvCategoryName).text = item

        // Example: with 3 items only layoutPosition 2 shows holder; rows 0 and 1 hide it.
        holder.getView<View>(R.id.holder).setVisible(holder.layoutPosition == data.size - 1)
    }
}
