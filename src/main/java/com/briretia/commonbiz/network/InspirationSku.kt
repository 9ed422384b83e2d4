/*
 * Serializable SKU record that also implements ISku by mapping its own fields onto the interface's
 * properties, for example image from skuImageUrl and price from productPrice. Each getter reads
 * its field on every access, so reassigning skuName or linkUrl changes what displayName or
 * activeUrl returns.
 */
package com.briretia.commonbiz.network

import com.briretia.paylater.moudle.inspiration.ISku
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
) : Serializable, ISku {
    /**
     * The id exposed through ISku is labelId, not a separate SKU field.
     */
    override val skuId: String
        get() = labelId

    override val displayName: String?
        get() = skuName

    override val price: String?
        get() = productPrice

    override val image: String?
        get() = skuImageUrl

    /**
     * A missing width or height is reported as 0 instead of null, so the ISku dimensions are never
     * nullable.
     */
    override val imageOriginWidth: Int
        get() = skuImageWidth ?: 0

    override val imageOriginHeight: Int
        get() = skuImageHeight ?: 0

    override val activeUrl: String
        get() = linkUrl
}
