/*
 * Error callback for a like request: marks the item unliked, lowers its like count by one (5
 * becomes 4) and keeps the error data as its message, then posts the position to the count streams
 * and reports a like event.
 */
package com.briretia.paylater.moudle.inspiration.ui.viewModel

import com.briretia.commonbiz.network.InspirationContent

class LikeError(
        private val item: InspirationContent,
        private val viewModel: MerchantInspirationViewModel,
        private val position: Int,
        private val isDetails: Boolean,
        private val pageDeep: Int,
        private val isObserve: Boolean
) : (suspend (Throwable, String?, String?) -> Unit) {
    override suspend fun invoke(e: Throwable, requestCode: String?, data: String?) {
        item.apply {
            currentUserLiked = false
            likeCount -= 1
            // Null data leaves an empty message.
            errorMsg = data ?: ""
        }
        viewModel.likeCount.postValue(position)
        viewModel.totalCount.postValue(position)
        if (isDetails) {
            // Only detail views also get the position on saveCount.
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
