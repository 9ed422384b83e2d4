/*
 * Applies a successful unlike: the item is marked not liked, its error text is cleared, and its
 * position is posted to the count observers.
 */
package com.briretia.paylater.moudle.inspiration.ui.viewModel

import com.briretia.commonbiz.network.InspirationContent
import com.briretia.commonbiz.network.InspirationLike

internal suspend fun MerchantInspirationViewModel.cancelLikeSuccess(
    like: InspirationLike?,
    item: InspirationContent,
    model: MerchantInspirationViewModel,
    position: Int,
    isDetails: Boolean,
    pageDeep: Int,
    isObserve: Boolean,
) {
    // Takes the count returned by the server, and keeps the current count when the response is
    // null.
    item.likeCount = like?.likeCount ?: item.likeCount
    item.currentUserLiked = false
    item.errorMsg = ""
    likeCount.postValue(position)
    totalCount.postValue(position)
    if (isDetails) {
        saveCount.postValue(position)
    }
    model.postLikeEvent(item, position, pageDeep, isObserve)
}
