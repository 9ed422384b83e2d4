package homeitem

import com.briretia.commonbiz.network.Banner
import com.briretia.commonbiz.network.Category
import com.briretia.commonbiz.network.Deals
import com.briretia.commonbiz.network.MerchantBrand

/* The rows the home feed handlers add to the home list, one per feed block. */

data class CategoriesItem(val categories: MutableList<Category>)

data class DealsItem(val deals: MutableList<Deals>, val hasMore: Boolean)

data class BannerListWrapper(val banners: MutableList<Banner>)

data class MerchantBrandsItem(val brands: List<MerchantBrand>)
