/*
 * Success callback for a like request: marks the item liked, takes the returned like count and
 * clears its error message, then posts the position to the count streams and reports a like event
 * with the stored page depth and observe flag.
 */
package com.briretia.paylater.moudle.inspiration.ui.viewModel

import com.briretia.commonbiz.network.InspirationContent
import com.briretia.commonbiz.network.InspirationLike

class LikeSuccess(
        private val item: InspirationContent,
        private val viewModel: MerchantInspirationViewModel,
        private val position: Int,
        private val isDetails: Boolean,
        private val pageDeep: Int,
        private val isObserve: Boolean
) : (suspend (InspirationLike?) -> Unit) {
    override suspend fun invoke(like: InspirationLike?) {
        item.apply {
            // A null response or a null count keeps the current value, so 12 stays 12.
            likeCount = like?.likeCount ?: likeCount
            currentUserLiked = true
            errorMsg = ""
        }
        viewModel.likeCount.postValue(position)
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
