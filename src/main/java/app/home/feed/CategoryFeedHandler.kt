/*
 * Turns a CATEGORY feed into a section title followed by one CategoriesItem holding a copy of the
 * feed's category list.
 */
package app.home.feed

import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.Feed
import com.briretia.commonbiz.network.ItemTypeTitle
import com.briretia.core.utils.ResourceUtils
import homeitem.CategoriesItem

class CategoryFeedHandler : FeedHandler {
    override fun key(): String {
        return "CATEGORY"
    }

    override fun handle(feed: Feed, list: MutableList<Any>, globalCounter: IndexCounter) {
        val cates = feed.categories
        // Null or empty categories add nothing, not even the title.
        if (!cates.isNullOrEmpty()) {
            list.add(ItemTypeTitle(ResourceUtils.getString(R.string.home_category)))
            list.add(CategoriesItem(cates.toMutableList()))
        }
    }
}
