/*
 * Opens a merchant brand's action URL through the home fragment's deep link handler.
 */
package com.briretia.paylater.moudle.main.ui

import com.briretia.commonbiz.network.MerchantBrand

suspend fun NewHomeFragment.openMerchantBrandUrl(merchantBrand: MerchantBrand) {
    deepLinkHandler.handleUrlString(merchantBrand.actionUrl)
}
