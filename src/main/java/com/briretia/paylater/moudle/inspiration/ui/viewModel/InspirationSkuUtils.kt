/*
 * Builds a flat list of SKUs for an inspiration post from the labels on its images or videos, and
 * caches it in relatedSkus so later calls reuse it.
 */
package com.briretia.paylater.moudle.inspiration.ui.viewModel

import com.briretia.commonbiz.network.InspirationContent
import com.briretia.commonbiz.network.InspirationSku

fun InspirationContent.fillRelatedSkus() {
    // This runs only once per content: any non-null relatedSkus, even an empty list, is left
    // untouched.
    if (relatedSkus == null) {
        val skus = arrayListOf<InspirationSku>()
        // Any type other than IMAGE or VIDEO falls through, so an empty list is stored.
        when (type) {
            "IMAGE" -> {
                images.forEach { image ->
                    image.labels?.forEach { label ->
                        label.sku?.let { sku ->
                            sku.skuName = label.labelName
                            sku.linkUrl = label.linkUrl
                            // Each label's sku object is changed in place and then added, so the
                            // label and the list share the same instance.
                            sku.picId = image.id.toString()
                            sku.labelId = label.id.toString()
                            skus.add(sku)
                        }
                    }
                }
            }
            "VIDEO" -> {
                videos.forEach { video ->
                    video.labels?.forEach { label ->
                        label.sku?.let { sku ->
                            sku.skuName = label.labelName
                            sku.linkUrl = label.linkUrl
                            // Video ids are assigned directly, while image and label ids are
                            // converted with toString.
                            sku.picId = video.id
                            sku.labelId = label.id.toString()
                            skus.add(sku)
                        }
                    }
                }
            }
        }
        relatedSkus = skus
    }
}
