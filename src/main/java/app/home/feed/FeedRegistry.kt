/*
 * Dispatches each feed of a HomePageData to the handler registered under its type, so the output
 * list follows feed order and all handlers share one index counter.
 */
package app.home.feed

import com.briretia.commonbiz.network.HomePageData

class FeedRegistry {
    private val handlers = mutableMapOf<String, FeedHandler>()
    /**
     * Starts at 0; populate does not reset it, so indexes continue across calls.
     */
    val counter: IndexCounter = GlobalCounter(0)

    fun register(handler: FeedHandler) {
        handlers[handler.key()] = handler
    }

    fun populate(data: HomePageData, list: MutableList<Any>): MutableList<Any> {
        data.feeds.forEach {
            // Feeds with no matching handler are skipped.
            handlers[it.type]?.handle(it, list, counter)
        }
        return list
    }

    init {
        register(FeedsDealsHandler())
        register(FollowingBrandsFeedHandler())
        register(PrestigeFeedHandler())
        register(CategoryFeedHandler())
        register(DealsFeedHandler())
        register(MerchantBrandFeedHandler())
        register(WhatsNewFeedHandler())
        register(ShoppingPassFeedHandler())
    }
}
