/*
 * Read-only view of a sku: id, image with its original size, name, price and link.
 */
package com.briretia.paylater.moudle.inspiration

interface ISku {
    val skuId: String?
    val image: String?
    val displayName: String?
    val imageOriginWidth: Int // 原图尺寸
    val imageOriginHeight: Int // 原图尺寸
    val price: String?
    val activeUrl: String?
}
