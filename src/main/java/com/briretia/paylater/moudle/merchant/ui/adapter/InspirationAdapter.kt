/*
 * Feeds a paged, multi-type list of inspiration posts, labels and margins to a RecyclerView. The
 * constructor registers four providers and hands the load-more callback to the base adapter.
 * getItemType picks a view type for each item by its class and, for posts, by their type field.
 */
package com.briretia.paylater.moudle.merchant.ui.adapter

import android.view.View
import com.briretia.commonbiz.network.InspirationContent
import com.briretia.commonbiz.network.InspirationSku
import com.briretia.core.helper.CustomizedBaseProviderMultiAdapter
import com.briretia.core.utils.dp
import com.briretia.paylater.moudle.merchant.ui.adapter.provider.LatestDividerLabel
import com.briretia.paylater.moudle.merchant.ui.adapter.provider.UpdatesNumberLabel
import app.home.provider.MerchantInspirationProvider
import app.home.provider.MerchantMarginProvider
import app.home.provider.MerchantVideoProvider
import providers.PaddingProvider

class InspirationAdapter(
    onLoadMoreListener: () -> Unit,
    onSkuClick: (position: Int, data: InspirationContent, sku: InspirationSku) -> Unit,
    onPictureClick: (view: View, position: Int, images: Int) -> Unit,
    onPictureSlide: (slideTo: Int, images: Int) -> Unit
) : CustomizedBaseProviderMultiAdapter<Any>(
    3,
    onLoadMoreListener = onLoadMoreListener
) {
    init {
        addItemProvider(MerchantVideoProvider(onSkuClick))
        addItemProvider(MerchantInspirationProvider(onPictureClick, onPictureSlide, onSkuClick))

        addItemProvider(
            MerchantMarginProvider(
                16.dp,
                0,
                16.dp,
                0
            )
        )

        addItemProvider(PaddingProvider())
    }

    override fun getItemType(data: List<Any>, position: Int): Int {
        // getOrNull makes an out-of-range position yield null, which falls through to the default
        // 3, the same type as an UpdatesNumberLabel.
        return when (val item = data.getOrNull(position)) {
            is UpdatesNumberLabel -> 3
            is LatestDividerLabel -> 2
            is InspirationContent -> {
                // The match is exact and case-sensitive, so only "VIDEO" gives 10 and any other
                // value gives 11.
                if (item.type == "VIDEO") {
                    10
                } else {
                    11
                }
            }
            else -> 3
        }
    }
}
