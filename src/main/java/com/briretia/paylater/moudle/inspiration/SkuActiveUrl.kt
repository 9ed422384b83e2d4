package com.briretia.paylater.moudle.inspiration

/**
 * Hands the sku's activeUrl to the activity's deep-link handler.
 */
suspend fun InspirationVideoActivity.openSkuActiveUrl(sku: ISku) {
    getDeepLinkHandler().handleUrlString(sku.activeUrl)
}
