/*
 * Multi-type adapter over a mixed list of SKUs, similar products and merchant brands. getItemType
 * picks a view type for each element, and the registered provider for that type binds it and
 * passes a tapped item to the matching constructor callback.
 */
package com.briretia.paylater.moudle.inspiration.ui.adapter

import com.briretia.commonbiz.network.InspirationMerchantBrand
import com.briretia.commonbiz.network.InspirationSku
import com.briretia.commonbiz.network.SimilarProduct
import com.chad.library.adapter.base.BaseProviderMultiAdapter

class InspirationRelatedMultiAdapter(
    onSkuClickListener: (InspirationSku) -> Unit,
    onProductClickListener: (SimilarProduct) -> Unit,
    onMerchantBrandClickListener: (InspirationMerchantBrand) -> Unit,
) :
    BaseProviderMultiAdapter<Any>() {

    init {
        addItemProvider(InspirationSkuProvider(onClickListener = onSkuClickListener))
        addItemProvider(SimilarProductProvider(onClickListener = onProductClickListener))
        addItemProvider(InspirationRelatedMerchantProvider(onClickListener = onMerchantBrandClickListener))
    }

    /**
     * Unrecognised elements fall back to type 2, the SKU provider, whose convert skips anything
     * that is not an InspirationSku.
     */
    override fun getItemType(data: List<Any>, position: Int): Int =
        when (data[position]) {
            is InspirationSku -> 2
            is SimilarProduct -> 4
            is InspirationMerchantBrand -> 3
            else -> 2
        }
}
