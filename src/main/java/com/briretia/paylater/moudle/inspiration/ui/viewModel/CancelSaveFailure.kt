/*
 * Rolls an item back to saved when an unsave request fails, records the error text, and posts the
 * item's position so observers can redraw it.
 */
package com.briretia.paylater.moudle.inspiration.ui.viewModel

import com.briretia.commonbiz.network.InspirationContent

internal suspend fun MerchantInspirationViewModel.cancelSaveFailure(
    throwable: Throwable?,
    code: String?,
    message: String?,
    item: InspirationContent,
    model: MerchantInspirationViewModel,
    position: Int,
    isDetails: Boolean,
    pageDeep: Int,
    isObserve: Boolean,
) {
    // Restore the saved state since cancelling failed
    item.currentUserSaved = true
    // Adds one to the save count to match the restored saved flag, so 2 becomes 3.
    item.saveCount += 1
    item.errorMsg = message ?: ""
    // The like and total observers also receive the position, although only the saved state
    // changed.
    likeCount.postValue(position)
    totalCount.postValue(position)
    if (isDetails) {
        saveCount.postValue(position)
    }
    model.postLikeEvent(item, position, pageDeep, isObserve)
}
