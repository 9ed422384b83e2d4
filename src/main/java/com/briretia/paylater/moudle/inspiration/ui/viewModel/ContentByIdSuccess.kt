/*
 * Success callback for the content-by-id request: stores the content as the selected content,
 * copies each image label's name, link and ids into that label's sku, then shows the content view.
 */
package com.briretia.paylater.moudle.inspiration.ui.viewModel

import com.briretia.commonbiz.network.InspirationContent
import com.dylanc.loadinghelper.ViewType

class ContentByIdSuccess(private val viewModel: MerchantInspirationViewModel) : (suspend (InspirationContent) -> Unit) {
    override suspend fun invoke(content: InspirationContent) {
        viewModel.selectedContent = content
        viewModel.selectedContent?.apply {
            images?.forEach {
                val pid = it.id
                it.labels?.forEach { label ->
                    label.sku?.let { sku ->
                        sku.skuName = label.labelName
                        sku.linkUrl = label.linkUrl
                        // Labels without a sku are skipped, and ids become strings, so image id 7
                        // gives picId "7".
                        sku.picId = pid.toString()
                        sku.labelId = label.id.toString()
                    }
                }
            }
        }
        viewModel.retryState.postValue(ViewType.CONTENT)
    }
}
