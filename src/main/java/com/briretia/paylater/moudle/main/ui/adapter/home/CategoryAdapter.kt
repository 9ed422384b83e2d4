/*
 * Binds each Category to a card whose width is forced to the itemWidth passed at construction,
 * loads the category image through loadGlide with a background colour as fallback, and shows the
 * category name as the label.
 */
package com.briretia.paylater.moudle.main.ui.adapter.home

import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.Category
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import v2.loadGlide

class CategoryAdapter(private val itemWidth: Int) :
    BaseQuickAdapter<Category, BaseViewHolder>(R.layout.new_home_fragment_category_item) {
    override fun convert(holder: BaseViewHolder, item: Category) {
        val cvCategory = holder.getView<CardView>(R.id.cv_category_item)
        // The width is changed in place on the existing layout params, which does not trigger a
        // layout pass by itself, so requestLayout is needed for the new width to apply.
        cvCategory.layoutParams.width = itemWidth
        cvCategory.requestLayout()
        holder.getView<ImageView>(R.id.iv_category_item).loadGlide(
            item.imageUrl,
            R.color.new_home_fragment_default_image_bg_color
        )
        holder.setText(R.id.tv_category_item, item.categoryName)
    }


}
