/*
 * Rolls an item back to liked when an unlike request fails, records the error text, and posts the
 * item's position so observers can redraw it.
 */
package com.briretia.paylater.moudle.inspiration.ui.viewModel

import com.briretia.commonbiz.network.InspirationContent

internal suspend fun MerchantInspirationViewModel.cancelLikeFailure(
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
    // Restore the liked state since cancelling failed
    item.currentUserLiked = true
    // Adds one to the count to match the restored liked flag, so 4 becomes 5.
    item.likeCount += 1
    // A null message is stored as an empty string.
    item.errorMsg = message ?: ""
    likeCount.postValue(position)
    totalCount.postValue(position)
    if (isDetails) {
        saveCount.postValue(position)
    }
    model.postLikeEvent(item, position, pageDeep, isObserve)
}
