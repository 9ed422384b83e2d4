/*
 * Binds each category string to the name text of a category row layout, used by the merchant
 * record adapter's horizontal category list.
 */
package com.briretia.paylater.moudle.favorites

import android.widget.TextView
import com.briretia.commonbiz.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CategoryAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_merchant_brand_category) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.getView<TextView>(R.id.name).text = item
    }
}
