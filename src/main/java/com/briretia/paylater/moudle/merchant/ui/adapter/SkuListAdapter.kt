/*
 * Feeds a paged list of SKU items, label rows and margins to a RecyclerView through three
 * providers, and passes the load-more callback to the base adapter.
 */
package com.briretia.paylater.moudle.merchant.ui.adapter

import com.briretia.commonbiz.R
import com.briretia.core.helper.CustomizedBaseProviderMultiAdapter
import com.briretia.core.utils.dp
import com.briretia.paylater.moudle.merchant.ui.adapter.provider.LatestDividerLabel
import com.briretia.paylater.moudle.merchant.ui.adapter.provider.UpdatesNumberLabel
import app.home.provider.MerchantMarginProvider
import providers.PaddingProvider
import app.home.provider.SkuItemProvider

class SkuListAdapter(onLoadMoreListener: () -> Unit) :
    CustomizedBaseProviderMultiAdapter<Any>(
        10,
        onLoadMoreListener = onLoadMoreListener
    ) {
    init {
        addItemProvider(SkuItemProvider(R.layout.item_sku))
        addItemProvider(
            MerchantMarginProvider(
                16.dp,
                5.dp,
                16.dp,
                16.dp
            )
        )

        addItemProvider(PaddingProvider(bottom = 4.dp))
    }

    /**
     * Only the two label classes get their own types. Every other item, and any out-of-range
     * position through getOrNull, gets 101.
     */
    override fun getItemType(data: List<Any>, position: Int): Int {
        return when(val item = data.getOrNull(position)) {
            is UpdatesNumberLabel -> 3
            is LatestDividerLabel -> 2
            else -> 101
        }
    }
}
