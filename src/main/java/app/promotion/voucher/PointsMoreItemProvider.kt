/*
 * Supplies a static "more" row layout under the view type passed in. It binds no data, so convert
 * is empty.
 */
package app.promotion.voucher

import com.briretia.commonbiz.R
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PointsMoreItemProvider(private val viewType: Int) : BaseItemProvider<Any>() {

    override fun convert(helper: BaseViewHolder, item: Any) {}

    override val itemViewType: Int
        get() = viewType

    override val layoutId: Int
        get() = R.layout.item_points_more

}
