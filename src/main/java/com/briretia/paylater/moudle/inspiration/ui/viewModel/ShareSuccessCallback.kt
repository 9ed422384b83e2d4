/*
 * Applies the server's share count after a successful share, then notifies observers of the item's
 * position through the view model's LiveData fields and a like event.
 */
package com.briretia.paylater.moudle.inspiration.ui.viewModel

import com.briretia.commonbiz.network.InspirationContent
import com.briretia.commonbiz.network.InspirationShare

class ShareSuccessCallback(
    private val item: InspirationContent,
    private val viewModel: MerchantInspirationViewModel,
    private val position: Int,
    private val isDetails: Boolean,
    private val pageDeep: Int,
    private val isObserve: Boolean,
) : suspend (InspirationShare?) -> Unit {
    override suspend fun invoke(result: InspirationShare?) {
        // A null result keeps the current local count instead of resetting it.
        item.shareCount = result?.shareCount ?: item.shareCount
        item.errorMsg = ""
        viewModel.likeCount.postValue(position)
        viewModel.totalCount.postValue(position)
        // saveCount is posted only on the details screen, the same as in the error callbacks.
        if (isDetails) {
            viewModel.saveCount.postValue(position)
        }
        viewModel.postLikeEvent(item, position, pageDeep, isObserve)
    }
}
