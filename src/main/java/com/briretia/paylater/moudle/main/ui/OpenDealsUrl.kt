/*
 * Opens a deal's action URL through the home fragment's deep link handler.
 */
package com.briretia.paylater.moudle.main.ui

import com.briretia.commonbiz.network.Deals

suspend fun NewHomeFragment.openDealsUrl(deals: Deals) {
    deepLinkHandler.handleUrlString(deals.actionUrl)
}
