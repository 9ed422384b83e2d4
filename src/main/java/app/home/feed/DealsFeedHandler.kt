/*
 * Turns a DEALS feed into a titled DealsItem, numbering the deals by their position in this feed
 * rather than by the shared counter.
 */
package app.home.feed

import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.Feed
import com.briretia.commonbiz.network.ItemTypeTitle
import com.briretia.core.utils.ResourceUtils
import homeitem.DealsItem

class DealsFeedHandler : FeedHandler {
    override fun key(): String {
        return "DEALS"
    }

    override fun handle(feed: Feed, list: MutableList<Any>, globalCounter: IndexCounter) {
        val dealBlock = feed.dealBlock
        // A null block, null deals or an empty list add nothing; three deals get dataIndex 0, 1
        // and 2.
        dealBlock?.deals?.takeIf { it.isNotEmpty() }?.let { deals ->
            deals.forEachIndexed { index, deal ->
                deal.dataIndex = index
            }
            list.add(
                ItemTypeTitle(
                    ResourceUtils.getString(R.string.deals),
                    4,
                    dealBlock.hasMore
                )
            )
            list.add(DealsItem(deals.toMutableList(), dealBlock.hasMore))
        }
    }
}
