/*
 * Passes a raw URL string to the home fragment's deep link handler.
 */
package com.briretia.paylater.moudle.main.ui

suspend fun NewHomeFragment.openItemUrl(url: String) {
    deepLinkHandler.handleUrlString(url)
}
