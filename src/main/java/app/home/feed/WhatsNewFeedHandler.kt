/*
 * Turns a WHATS_NEW feed into a title and one BannerListWrapper holding all its banners.
 */
package app.home.feed

import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.Feed
import com.briretia.commonbiz.network.ItemTypeTitle
import com.briretia.core.utils.ResourceUtils
import homeitem.BannerListWrapper

class WhatsNewFeedHandler : FeedHandler {
    override fun key(): String {
        return "WHATS_NEW"
    }

    override fun handle(feed: Feed, list: MutableList<Any>, globalCounter: IndexCounter) {
        feed.banners?.takeIf { it.isNotEmpty() }?.let { banners ->
            list.add(ItemTypeTitle(ResourceUtils.getString(R.string.whats_new)))
            // Every banner's location is set to the feed type, which is WHATS_NEW when reached
            // through the registry.
            banners.forEach { it.location = feed.type }
            list.add(BannerListWrapper(banners.toMutableList()))
        }
    }
}
