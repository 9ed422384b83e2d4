/*
 * Routes each list entry to a row type: String entries go to the "more" row, and anything else
 * goes to the points row.
 */
package app.promotion.voucher

import com.chad.library.adapter.base.BaseProviderMultiAdapter

class PointsMultiAdapter : BaseProviderMultiAdapter<Any>() {

    private var defaultViewType = 0

    private val stringViewType = 1

    init {
        addItemProvider(PointsItemProvider(defaultViewType))
        // The literal 1 matches stringViewType, so String entries resolve to this provider.
        addItemProvider(PointsMoreItemProvider(1))
    }

    override fun getItemType(data: List<Any>, position: Int): Int {
        return if (data[position] is String) {
            stringViewType
        } else {
            defaultViewType
        }
    }
}
