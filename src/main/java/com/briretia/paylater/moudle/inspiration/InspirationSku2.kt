package com.briretia.paylater.moudle.inspiration

interface InspirationSku2 {
    val skuId: String?
    val image: String?
    val imageOriginWidth: Int // 原图尺寸
    val imageOriginHeight: Int // 原图尺寸
    val price: String?
    val displayName: String?
    /**
     * openSkuActiveUrl passes this as-is to the deep link handler.
     */
    val activeUrl: String?
}
