/*
 * Opens a banner's action URL through the home fragment's deep link handler.
 */
package com.briretia.paylater.moudle.main.ui

import com.briretia.commonbiz.network.Banner

suspend fun NewHomeFragment.openBannerUrl(data: Banner) {
    deepLinkHandler.handleUrlString(data.actionUrl)
}
