package app.promotion.voucher

import com.briretia.commonbiz.R
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PointsMoreItemProvider(private val viewType: Int) : BaseItemProvider<Any>() {

    /**
     * Nothing is bound here: the layout is static and the item is ignored.
     */
    override fun convert(helper: BaseViewHolder, item: Any) {}

    override fun getItemViewType(): Int = viewType

    override fun getLayoutId(): Int = R.layout.item_points_more

}
