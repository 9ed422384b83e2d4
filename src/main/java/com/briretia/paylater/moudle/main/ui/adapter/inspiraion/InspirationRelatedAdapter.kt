/*
 * Shows content related to an inspiration item as a mixed list of section titles, SKUs, similar
 * products and merchant brands. Each kind has its own provider, wired to the matching click
 * callback. The view type for a row is chosen from the runtime class of its item.
 */
package com.briretia.paylater.moudle.main.ui.adapter.inspiraion

import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.InspirationMerchantBrand
import com.briretia.commonbiz.network.InspirationSku
import com.briretia.commonbiz.network.ItemTypeTitle
import com.briretia.commonbiz.network.SimilarProduct
import com.briretia.paylater.moudle.inspiration.ui.adapter.InspirationRelatedMerchantProvider
import com.briretia.paylater.moudle.inspiration.ui.adapter.InspirationSkuProvider
import com.briretia.paylater.moudle.inspiration.ui.adapter.InspirationTitleProvider
import com.briretia.paylater.moudle.inspiration.ui.adapter.SimilarProductProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter

class InspirationRelatedAdapter(
    onSkuClickListener: (InspirationSku) -> Unit,
    onProductClickListener: (SimilarProduct) -> Unit,
    onMerchantBrandClickListener: (InspirationMerchantBrand) -> Unit
) : BaseProviderMultiAdapter<Any>() {
    init {
        addItemProvider(InspirationTitleProvider(R.layout.layout_inspiration_related_title))
        addItemProvider(InspirationSkuProvider(true, onSkuClickListener))
        addItemProvider(SimilarProductProvider(true, onProductClickListener))
        addItemProvider(InspirationRelatedMerchantProvider(true, onMerchantBrandClickListener))
    }

    override fun getItemType(data: List<Any>, position: Int): Int {
        // data[position] throws on a bad index, unlike getOrNull; an item of any other class falls
        // back to 2, the same type as InspirationSku.
        return when (data[position]) {
            is ItemTypeTitle -> 0
            is InspirationSku -> 2
            is SimilarProduct -> 4
            is InspirationMerchantBrand -> 3
            else -> 2
        }
    }
}
