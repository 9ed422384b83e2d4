/*
 * Sends a broadcast button's link to the home fragment's deep link handler.
 */
package com.briretia.paylater.moudle.main.ui

import com.briretia.commonbiz.network.BroadcastButton

suspend fun NewHomeFragment.openBroadcastButtonLink(item: BroadcastButton) {
    deepLinkHandler.handleUrlString(item.link)
}
