/*
 * Row for view type 16 that only inflates the divider layout. convert binds nothing, so every
 * divider looks the same whatever item it holds.
 */
package com.briretia.paylater.moudle.payment.result.ui.adapter

import com.briretia.commonbiz.R
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DividerItemProvider : BaseItemProvider<Any>() {
    override val layoutId = R.layout.item_payment_divder
    override val itemViewType = 16

    override fun convert(helper: BaseViewHolder, item: Any) {
    }
}
