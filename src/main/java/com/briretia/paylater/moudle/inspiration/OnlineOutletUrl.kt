/*
 * Routes a brand's online outlet URL through the activity's deep-link handler.
 */
package com.briretia.paylater.moudle.inspiration

import com.briretia.commonbiz.network.InspirationMerchantBrand

suspend fun InspirationVideoActivity.openOnlineOutletUrl(brand: InspirationMerchantBrand) {
    getDeepLinkHandler().handleUrlString(brand.onlineOutletUrl)
}
