/*
 * Success callback for a save request: marks the item saved, takes the returned save count and
 * clears its error message, then posts the position and an observing flag to the view model and
 * reports a like event.
 */
package com.briretia.paylater.moudle.inspiration.ui.viewModel

import com.briretia.commonbiz.network.InspirationContent
import com.briretia.commonbiz.network.InspirationSave

class SaveSuccess(
        private val item: InspirationContent,
        private val viewModel: MerchantInspirationViewModel,
        private val position: Int,
        private val isDetails: Boolean,
        private val pageDeep: Int,
        private val isObserve: Boolean
) : (suspend (InspirationSave?) -> Unit) {
    override suspend fun invoke(save: InspirationSave?) {
        item.apply {
            // A null response or a null count keeps the current save count.
            saveCount = save?.saveCount ?: saveCount
            currentUserSaved = true
            errorMsg = ""
        }
        viewModel.likeCount.postValue(position)
        // Unlike the like callbacks, this one also sets observing to true.
        viewModel.observing.postValue(true)
        viewModel.totalCount.postValue(position)
        if (isDetails) {
            viewModel.saveCount.postValue(position)
        }
        viewModel.postLikeEvent(
                item,
                position,
                pageDeep,
                isObserve
        )
    }
}
