/*
 * Binds the section title row (view type 0) by copying ItemTypeTitle.title into tv_title. Other
 * item types, or a layout without that view, leave the row unchanged.
 */
package com.briretia.paylater.moudle.payment.result.ui.adapter

import android.widget.TextView
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.ItemTypeTitle
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TitleItemProvider : BaseItemProvider<Any>() {

    override val layoutId = R.layout.layout_rec_title
    override val itemViewType = 0

    override fun convert(helper: BaseViewHolder, item: Any) {
        (item as? ItemTypeTitle)?.let { title ->
            val tvTitle = helper.getViewOrNull<TextView>(R.id.tv_title)
            tvTitle?.text = title.title
        }
    }
}
