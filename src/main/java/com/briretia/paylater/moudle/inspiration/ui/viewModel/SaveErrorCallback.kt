/*
 * Rolls back an optimistic save when the save request fails. It clears the saved flag, decrements
 * saveCount and keeps the server message, then posts the item position to the view model's
 * LiveData fields and a like event.
 */
package com.briretia.paylater.moudle.inspiration.ui.viewModel

import com.briretia.commonbiz.network.InspirationContent

class SaveErrorCallback(
    private val item: InspirationContent,
    private val viewModel: MerchantInspirationViewModel,
    private val position: Int,
    private val isDetails: Boolean,
    private val pageDeep: Int,
    private val isObserve: Boolean,
) : suspend (Throwable, String?, String?) -> Unit {
    override suspend fun invoke(throwable: Throwable, code: String?, message: String?) {
        item.currentUserSaved = false
        item.saveCount -= 1
        // A null message becomes an empty string, so errorMsg is never null.
        item.errorMsg = message ?: ""
        viewModel.likeCount.postValue(position)
        viewModel.totalCount.postValue(position)
        if (isDetails) {
            viewModel.saveCount.postValue(position)
        }
        viewModel.postLikeEvent(item, position, pageDeep, isObserve)
    }
}
