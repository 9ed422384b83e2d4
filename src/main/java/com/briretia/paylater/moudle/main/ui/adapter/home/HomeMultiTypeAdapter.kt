/*
 * Drives the multi-section home feed list. getItemType maps each data item's runtime class to an
 * integer view type, and the providers registered in init render each type. The constructor hands
 * the caller's click, banner, selection and load-more callbacks to the matching providers. The
 * deals, following and top-config providers are kept as fields, so the host can read their
 * tracking maps and reset them through the refresh methods. getDealsSpanSize lets a two-span grid
 * show single Deals items two per row, while every other section spans the full width.
 */
package com.briretia.paylater.moudle.main.ui.adapter.home

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import com.briretia.commonbiz.network.Banner
import com.briretia.commonbiz.network.Broadcast
import com.briretia.commonbiz.network.Deals
import com.briretia.commonbiz.network.GlobalConfig
import com.briretia.commonbiz.network.ItemTypeTitle
import com.briretia.commonbiz.network.MerchantBrand
import com.briretia.commonbiz.network.SelectedMerchantBrand
import com.briretia.commonbiz.network.TopConfig
import com.briretia.commonbiz.network.TopPromos
import com.briretia.core.analytics.ETLocation
import com.briretia.core.helper.CustomizedBaseProviderMultiAdapter
import com.briretia.core.helper.LoadMoreScrollHelper
import com.briretia.core.utils.dp2px
import com.youth.banner.listener.OnBannerListener
import listener.CategoryClickListener
import homeitem.ShoppingPassItem
import homeitem.BannerListWrapper
import homeitem.CategoriesItem
import homeitem.DealsItem
import homeitem.MerchantBrandsItem

class HomeMultiTypeAdapter(
    owner: LifecycleOwner,
    lifecycleCoroutineScope: LifecycleCoroutineScope,
    etLocation: ETLocation?,
    onActionListener: RecommendedStoreProvider.OnStoreActionListener,
    categoryOnItemClickListener: CategoryClickListener,
    onBannerClick: OnBannerListener<Banner>,
    onPageChangeListenerWithData: BannerPagerListener,
    config: GlobalConfig?,
    onDealsItemClickListener: (Deals) -> Unit,
    onTypeSelected: ((Int) -> Unit)?,
    checkItem: (Int) -> Boolean,
    onLoadMoreListener: () -> Unit,
    loadMoreScrollHelper: LoadMoreScrollHelper?,
    onFollowingItemClickListener: CategoryClickListener,
    onIconClickListener: CategoryClickListener,
    onPromosClickListener: TopPromosItemProvider.TopPromosClickListener,
    onBrandClickListener: (SelectedMerchantBrand?) -> Unit,
    onAnnouncementClickListener: (Broadcast) -> Unit,
) : CustomizedBaseProviderMultiAdapter<Any>(
    10,
    checkItem,
    onLoadMoreListener,
    loadMoreScrollHelper
) {
    /**
     * getItemType's result selects the provider registered for that type number. Type 11 is also
     * the value GridEdgeDecoration checks, so changing it would drop those insets.
     */
    companion object {
        private const val ITEM_TYPE_CATEGORY_TITLE = 0
        private const val ITEM_TYPE_CATEGORY_GRID = 1
        private const val ITEM_TYPE_BANNER_LIST = 2
        private const val ITEM_TYPE_RECOMMENDED_STORES = 3
        private const val ITEM_TYPE_DEALS = 4
        private const val ITEM_TYPE_SCROLL_IMAGE = 7
        private const val ITEM_TYPE_IMAGE = 6
        private const val ITEM_TYPE_HOW_IT_WORKS_TITLE_ITEM = 8
        private const val ITEM_TYPE_DEALS_ITEM = 11
        private const val ITEM_TYPE_TOP_CONFIG = 9
        private const val ITEM_TYPE_TOP_PROMOS = 10
        private const val ITEM_TYPE_SHOPPING_PASS = 13
        private const val ITEM_TYPE_ANNOUNCEMENT = 12
    }

    /**
     * These three providers are held as fields, unlike the others, so the tracking and refresh
     * methods below can reach them after registration.
     */
    private val dealsProvider = NewDealsProvider(onDealsItemClickListener, lifecycleCoroutineScope, etLocation)
    private val followingProvider = FollowingItemProvider(onFollowingItemClickListener, lifecycleCoroutineScope, etLocation)
    private val topConfigProvider = TopConfigItemProvider(onIconClickListener, lifecycleCoroutineScope, etLocation)

    init {
        // Only NewCategoryProvider and RecommendedStoreProvider receive their view type
        // explicitly; the category grid is built with spanCount 2 and a 10dp value.
        val dp10 = 10.dp2px()
        val spanCount = 2
        val categoryProviderConfig =
            CategoryProviderConfig(spanCount, dp10, 0)
        addItemProvider(CategoryTitleProvider(onTypeSelected))
        addItemProvider(NewCategoryProvider(ITEM_TYPE_CATEGORY_GRID, categoryProviderConfig, categoryOnItemClickListener))
        addItemProvider(dealsProvider)
        addItemProvider(RecommendedStoreProvider(ITEM_TYPE_RECOMMENDED_STORES, onActionListener, config))
        addItemProvider(PrestigeScrollImageProvider(owner, onBannerClick)) // banner
        addItemProvider(PrestigeImageProvider(onBannerClick))
        addItemProvider(WhatsNewItemProvider(onBannerClick, onPageChangeListenerWithData))
        addItemProvider(followingProvider)
        addItemProvider(topConfigProvider)
        addItemProvider(TopPromosItemProvider(onPromosClickListener))
        addItemProvider(DealsItemProvider(onDealsItemClickListener))
        addItemProvider(ShoppingPassProvider(onBrandClickListener))
        addItemProvider(AnnouncementProvider(onAnnouncementClickListener))
    }

    /**
     * The branches are checked in order, so the first matching class wins. Any unrecognised class
     * falls back to the recommended-stores type rather than throwing.
     */
    override fun getItemType(data: List<Any>, position: Int): Int {
        return when (val item = data[position]) {
            is ItemTypeTitle -> ITEM_TYPE_CATEGORY_TITLE
            is CategoriesItem -> ITEM_TYPE_CATEGORY_GRID
            is DealsItem -> ITEM_TYPE_DEALS
            is MerchantBrand -> ITEM_TYPE_RECOMMENDED_STORES
            is BannerListWrapper -> ITEM_TYPE_BANNER_LIST
            is Banner -> {
                // Only the exact string SCROLL_IMAGE gives the scroll type. With the literal on
                // the left, a null sourceType compares unequal and gets the plain image type.
                if ("SCROLL_IMAGE" == item.sourceType) {
                    ITEM_TYPE_SCROLL_IMAGE
                } else {
                    ITEM_TYPE_IMAGE
                }
            }
            is MerchantBrandsItem -> ITEM_TYPE_HOW_IT_WORKS_TITLE_ITEM
            is TopPromos -> ITEM_TYPE_TOP_PROMOS
            is TopConfig -> ITEM_TYPE_TOP_CONFIG
            is Deals -> ITEM_TYPE_DEALS_ITEM
            is ShoppingPassItem -> ITEM_TYPE_SHOPPING_PASS
            is Broadcast -> ITEM_TYPE_ANNOUNCEMENT
            else -> ITEM_TYPE_RECOMMENDED_STORES
        }
    }

    /**
     * refreshDeals only pauses the deals provider's events. It changes neither the list data nor
     * the map returned here.
     */
    fun getDealsTrackingMap() = dealsProvider.getEventMap()
    fun refreshDeals() {
        dealsProvider.pauseEvents()
    }

    /**
     * The following and icon refresh methods call release on their providers. None of the three
     * refresh methods notifies the adapter of data changes.
     */
    fun getFollowingTrackingMap() = followingProvider.getExposedMap()
    fun refreshFollowing() {
        followingProvider.release()
    }

    fun refreshIcons() {
        topConfigProvider.release()
    }

    /**
     * Suits a span size lookup on a two-span grid: single Deals items take one span, so two fit
     * per row, and every other type takes both. For example, the data [ItemTypeTitle, Deals,
     * Deals] gives span sizes 2, 1, 1.
     */
    fun getDealsSpanSize(position: Int) = when (getItemViewType(position)) {
        ITEM_TYPE_DEALS_ITEM -> 1
        else -> 2 }
}
