/*
 * Adds one merchant brand straight into the list, optionally under a title, giving it the next
 * index from the shared counter.
 */
package app.home.feed

import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.Feed
import com.briretia.commonbiz.network.ItemTypeTitle
import com.briretia.core.utils.ResourceUtils

class MerchantBrandFeedHandler : FeedHandler {
    override fun key(): String {
        return "MERCHANT_BRAND"
    }

    override fun handle(feed: Feed, list: MutableList<Any>, globalCounter: IndexCounter) {
        // A null isContainer counts as false.
        if (feed.isContainer == true) {
            list.add(
                ItemTypeTitle(ResourceUtils.getString(R.string.home_handpicked_for_u))
            )
        }
        feed.merchantBrand?.let {
            // The counter only advances when a brand is present.
            it.dataIndex = globalCounter.next()
            list.add(it)
        }
    }

}
