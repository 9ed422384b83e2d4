/*
 * Undoes a share count increment after a failed share request, clears errorMsg, and posts the item
 * position to the same LiveData fields and like event that the save callbacks use.
 */
package com.briretia.paylater.moudle.inspiration.ui.viewModel

import com.briretia.commonbiz.network.InspirationContent

class ShareErrorCallback(
    private val item: InspirationContent,
    private val viewModel: MerchantInspirationViewModel,
    private val position: Int,
    private val isDetails: Boolean,
    private val pageDeep: Int,
    private val isObserve: Boolean,
) : suspend (Throwable, String?, String?) -> Unit {
    override suspend fun invoke(throwable: Throwable, code: String?, message: String?) {
        item.shareCount -= 1
        // Unlike the save error path, the server message is dropped here rather than shown.
        item.errorMsg = ""
        viewModel.likeCount.postValue(position)
        viewModel.totalCount.postValue(position)
        if (isDetails) {
            viewModel.saveCount.postValue(position)
        }
        viewModel.postLikeEvent(item, position, pageDeep, isObserve)
    }
}
