/*
 * Contract for handlers that append list items for one feed type.
 */
package app.home.feed

import com.briretia.commonbiz.network.Feed

interface FeedHandler {
    fun key(): String
    fun handle(feed: Feed, list: MutableList<Any>, globalCounter: IndexCounter)
}
