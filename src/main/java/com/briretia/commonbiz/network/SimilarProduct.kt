/*
 * Serializable product record that also implements ISku, so any code reading ISku values can take
 * it directly. Each ISku property is a getter over one constructor field, so it always reflects
 * that field's current value.
 */
package com.briretia.commonbiz.network

import com.briretia.paylater.moudle.inspiration.ISku
import java.io.Serializable

/**
 * Maps product fields onto ISku; nextRequestId defaults to empty, not null.
 */
data class SimilarProduct(
    val id: String?,
    val name: String?,
    val imageUrl: String?,
    val linkUrl: String?,
    val productPrice: String?,
    val merchantBrand: InspirationMerchantBrand?,
    val imageWidth: Int?,
    val imageHeight: Int?,
    var nextRequestId: String? = ""
) : Serializable, ISku {

    override val image: String?
        get() = imageUrl

    override val displayName: String?
        get() = name

    override val activeUrl: String?
        get() = linkUrl

    override val skuId: String?
        get() = id

    /**
     * ISku needs a non-null Int, so a missing imageWidth reads as 0 (for example, null becomes 0).
     * The height getter below follows the same rule.
     */
    override val imageOriginWidth: Int
        get() = imageWidth ?: 0

    override val imageOriginHeight: Int
        get() = imageHeight ?: 0

    override val price: String?
        get() = productPrice
}
