/*
 * Shows only the first banner of a PRESTIGE feed, under a title, tagged with the feed's type.
 */
package app.home.feed

import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.Feed
import com.briretia.commonbiz.network.ItemTypeTitle
import com.briretia.core.utils.ResourceUtils

class PrestigeFeedHandler : FeedHandler {
    override fun key(): String {
        return "PRESTIGE"
    }

    override fun handle(feed: Feed, list: MutableList<Any>, globalCounter: IndexCounter) {
        feed.banners?.takeIf { it.isNotEmpty() }?.let {
            val firstBanner = it[0]
            // Through the registry, feed.type is the handler key, so the banner's location becomes
            // PRESTIGE.
            firstBanner.location = feed.type
            list.add(ItemTypeTitle(ResourceUtils.getString(R.string.title_prestige)))
            list.add(firstBanner)
        }
    }
}
