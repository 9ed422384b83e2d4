/*
 * Adds the first two deals of a feed directly to the list, optionally titled, numbered by the
 * shared counter.
 */
package app.home.feed

import com.briretia.commonbiz.network.Feed
import com.briretia.commonbiz.network.ItemTypeTitle
import com.briretia.core.utils.ResourceUtils
import com.briretia.commonbiz.R

class FeedsDealsHandler : FeedHandler {

    override fun key(): String {
        return "FEEDS_DEALS"
    }

    override fun handle(feed: Feed, list: MutableList<Any>, globalCounter: IndexCounter) {
        val deals = feed.dealBlock?.deals ?: return
        // Fewer than two deals adds nothing, not even the title.
        val seList = if (deals.size >= 2) deals.subList(0, 2) else return
        if (feed.isContainer == true) {
            list.add(
                ItemTypeTitle(ResourceUtils.getString(R.string.home_handpicked_for_u))
            )
        }
        seList.forEach {
            // Indexes continue from earlier feeds: if the counter stands at 3, the two deals get 3
            // and 4.
            it.dataIndex = globalCounter.next()
        }
        list.addAll(seList)
    }

}
