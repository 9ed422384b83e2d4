/*
 * Turns a following-brands feed into a title and a MerchantBrandsItem, numbering every brand by
 * its position before any cut to ten.
 */
package app.home.feed

import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.Feed
import com.briretia.commonbiz.network.ItemTypeTitle
import com.briretia.core.utils.ResourceUtils
import homeitem.MerchantBrandsItem

class FollowingBrandsFeedHandler : FeedHandler {
    override fun key(): String {
        return "FOLLOWING_MERCHANT_BRAND"
    }

    override fun handle(feed: Feed, list: MutableList<Any>, globalCounter: IndexCounter) {
        // A null or empty list adds nothing.
        feed.followingMerchantBrands?.takeIf { it.isNotEmpty() }?.let { brandsList ->
            brandsList.forEachIndexed { index, followingMerchantBrand ->
                followingMerchantBrand.dataIndex = index
            }
            // More than ten brands: show the first ten and a title with a "more" link
            if (brandsList.size > 10) {
                list.add(
                    ItemTypeTitle(
                        ResourceUtils.getString(R.string.general_following),
                        8,
                        true
                    )
                )
                // With twelve brands, indexes 0 to 11 are all set but only brands 0 to 9 are
                // shown; subList is a view of the source list, not a copy.
                list.add(MerchantBrandsItem(brandsList.subList(0, 10)))
            } else {
                list.add(ItemTypeTitle(ResourceUtils.getString(R.string.general_following)))
                list.add(MerchantBrandsItem(brandsList))
            }
        }
    }

}
