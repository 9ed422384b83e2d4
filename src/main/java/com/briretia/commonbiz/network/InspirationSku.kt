package com.briretia.commonbiz.network

import com.briretia.paylater.moudle.inspiration.InspirationSku2
import java.io.Serializable

data class InspirationSku(
    val displayOrder: Int?,
    val merchantBrand: InspirationMerchantBrand?,
    val productPrice: String?,
    val skuImageUrl: String?,
    val skuImageWidth: Int?,
    val skuImageHeight: Int?,
    var skuName: String?,
    var linkUrl: String,
    var labelId: String,
    var picId: String,

    var nextRequestId: String? = "",
) : Serializable, InspirationSku2 {
    /**
     * The id exposed through InspirationSku2 is labelId, not a separate SKU field.
     */
    override fun getSkuId(): String {
        return labelId
    }

    override fun getDisplayName(): String? {
        return skuName
    }

    override fun getPrice(): String? {
        return productPrice
    }

    override fun getImage(): String? {
        return skuImageUrl
    }

    /**
     * A null width is reported as 0.
     */
    override fun getImageOriginWidth(): Int {
        return skuImageWidth ?: 0
    }

    /**
     * A null height is reported as 0, matching the width handling.
     */
    override fun getImageOriginHeight(): Int {
        return skuImageHeight ?: 0
    }

    override fun getActiveUrl(): String {
        return linkUrl
    }
}
