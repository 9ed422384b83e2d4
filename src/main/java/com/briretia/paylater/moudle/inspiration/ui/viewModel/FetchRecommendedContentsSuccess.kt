/*
 * Turns a fetched recommendation result into list rows. Each content is given its position, the
 * result's request id, and product details copied from its labels onto their sku. A title row and
 * the contents are then appended to the model's items, and that list is published. An empty result
 * shows the empty view, and a null result changes nothing.
 */
package com.briretia.paylater.moudle.inspiration.ui.viewModel

import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.InspirationResult
import com.briretia.commonbiz.network.ItemTypeTitle
import com.briretia.core.utils.ResourceUtils
import com.dylanc.loadinghelper.ViewType

internal suspend fun MerchantInspirationViewModel.fetchRecommendedContentsSuccess(result: InspirationResult?,model: MerchantInspirationViewModel) {
    result?.let {
        // The content view is set only when at least one content arrived, and an empty list gets
        // the empty view instead.
        if (it.recommendedContents.isNotEmpty()) {
            errorState.value = ViewType.CONTENT
            it.recommendedContents.forEachIndexed { index, content ->
                content.dataIndex = index
                content.requestId = it.nextRequestId
                // This is overwritten on every pass with the same value, so it ends up holding the
                // result's next request id.
                shareText = it.nextRequestId
                // Any type other than "IMAGE" is read from the videos list.
                if (content.type == "IMAGE") {
                    content.images?.forEachIndexed { _, image ->
                        image.labels?.forEach { label ->
                            label.sku?.run {
                                // A sku receives its label's name and link plus the ids of the
                                // label and its image, so each product carries the picture it was
                                // tagged on.
                                skuName = label.labelName
                                linkUrl = label.linkUrl
                                picId = image.id.toString()
                                labelId = label.id.toString()
                            }
                        }
                    }
                } else {
                    content.videos?.forEachIndexed { _, video ->
                        video.labels?.forEachIndexed { _, label ->
                            label.sku?.run {
                                skuName = label.labelName
                                linkUrl = label.linkUrl
                                picId = video.id.toString()
                                labelId = label.id.toString()
                            }
                        }
                    }
                }
                // Brand indexes restart at 0 for each content.
                content.merchantBrands?.forEachIndexed { index, merchantBrand ->
                    merchantBrand.dataIndex = index
                }
            }

            // Rows are appended and never cleared here, so each successful fetch adds another
            // title followed by its contents.
            model.items.add(
                ItemTypeTitle(
                    ResourceUtils.getString(R.string.recommended_posts)
                )
            )
            model.items.addAll(it.recommendedContents)
            // The same list object is published again, with the new rows at its end.
            itemsState.value = model.items
        } else {
            errorState.value = ViewType.EMPTY
        }
    }
}
