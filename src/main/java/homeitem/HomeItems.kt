package homeitem

import com.briretia.commonbiz.network.Banner
import com.briretia.commonbiz.network.Category
import com.briretia.commonbiz.network.Deals
import com.briretia.commonbiz.network.MerchantBrand
import com.briretia.commonbiz.network.SelectedMerchantBrand

// Rows of the home feed list, built by the feed handlers and bound by the home adapter's providers.

/** The category grid row. */
class CategoriesItem(val categories: List<Category>)

/** The horizontal deals row; canDrag is the block's hasMore, so dragging opens all deals. */
class DealsItem(val deals: MutableList<Deals>, val canDrag: Boolean)

/** The what's-new banner pager row. */
class BannerListWrapper(val banners: List<Banner>)

/** The followed merchant brands row; the observe helper's secondary hooks get it as a HomeItemTypeD. */
class MerchantBrandsItem(val brands: List<MerchantBrand>) : HomeItemTypeD(brands)

/** The shopping pass brand grid row. */
class ShoppingPassItem(val brands: List<SelectedMerchantBrand>)

/** A secondary feed row; the merchant page observe helper hands it to its secondary hooks. */
open class HomeItemTypeD(val value: List<MerchantBrand>)
