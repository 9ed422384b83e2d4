/*
 * Applies a successful unsave: the item is marked not saved, its error text is cleared, and its
 * position is posted to the count observers.
 */
package com.briretia.paylater.moudle.inspiration.ui.viewModel

import com.briretia.commonbiz.network.InspirationContent
import com.briretia.commonbiz.network.InspirationSave

internal suspend fun MerchantInspirationViewModel.cancelSaveSuccess(
    save: InspirationSave?,
    item: InspirationContent,
    model: MerchantInspirationViewModel,
    position: Int,
    isDetails: Boolean,
    pageDeep: Int,
    isObserve: Boolean,
) {
    // Takes the count returned by the server, and keeps the current count when the response is
    // null.
    item.saveCount = save?.saveCount ?: item.saveCount
    item.currentUserSaved = false
    item.errorMsg = ""
    likeCount.postValue(position)
    // Of the four cancel handlers, only this one posts false to observing.
    observing.postValue(false)
    totalCount.postValue(position)
    if (isDetails) {
        saveCount.postValue(position)
    }
    model.postLikeEvent(item, position, pageDeep, isObserve)
}
