/*
 * Footer row for view type 15 that only inflates its layout. convert binds nothing, so the item
 * data has no effect on how it looks.
 */
package com.briretia.paylater.moudle.payment.result.ui.adapter

import com.briretia.commonbiz.R
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RecBottomItemProvider : BaseItemProvider<Any>() {
    override val layoutId = R.layout.item_rec_bottom
    override val itemViewType = 15

    override fun convert(helper: BaseViewHolder, item: Any) {
    }
}
