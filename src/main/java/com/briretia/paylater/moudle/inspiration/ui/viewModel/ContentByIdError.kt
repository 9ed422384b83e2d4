/*
 * Error callback for the content-by-id request: stores the request code in lastCursor, then sets
 * retryState to the error view.
 */
package com.briretia.paylater.moudle.inspiration.ui.viewModel

import com.dylanc.loadinghelper.ViewType

class ContentByIdError(private val viewModel: MerchantInspirationViewModel) : (suspend (Throwable, String?, String?) -> Unit) {
    override suspend fun invoke(e: Throwable, requestCode: String?, data: String?) {
        viewModel.lastCursor = requestCode
        viewModel.retryState.postValue(ViewType.ERROR)
    }

}
