/*
 * Turns a SHOPPING_PASS feed into one ShoppingPassItem of at most seven brands plus an appended
 * more entry, with no title.
 */
package app.home.feed

import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.Feed
import com.briretia.commonbiz.network.SelectedMerchantBrand
import com.briretia.core.utils.ResourceUtils
import homeitem.ShoppingPassItem
import image.ImageLoader

class ShoppingPassFeedHandler : FeedHandler {
    override fun key(): String {
        return "SHOPPING_PASS"
    }

    override fun handle(feed: Feed, list: MutableList<Any>, globalCounter: IndexCounter) {
        feed.selectedMerchantBrands?.takeIf { it.isNotEmpty() }?.let { merchants ->
            // First seven brands followed by a trailing "more" entry
            val subList = merchants.filterIndexed { index, _ -> index < 7 }.toMutableList()
            // The extra entry's text and image come from local resources.
            subList.add(
                SelectedMerchantBrand(
                    "",
                    ResourceUtils.getString(R.string.more),
                    "",
                    "",
                    null,
                    null,
                    ImageLoader.drawableUrl(R.drawable.ic_home_shopping_pass_more)
                )
            )
            list.add(ShoppingPassItem(subList))
        }
    }
}
