/*
 * Opens a category's action URL through the home fragment's deep link handler.
 */
package com.briretia.paylater.moudle.main.ui

import com.briretia.commonbiz.network.Category

suspend fun NewHomeFragment.openCategoryUrl(category: Category) {
    deepLinkHandler.handleUrlString(category.actionUrl)
}
