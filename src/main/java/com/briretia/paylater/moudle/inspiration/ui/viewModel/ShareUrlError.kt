/*
 * Error callback for the share-url request; it only switches emptyState to the error view and
 * ignores the error and its data.
 */
package com.briretia.paylater.moudle.inspiration.ui.viewModel

import com.dylanc.loadinghelper.ViewType

class ShareUrlError(private val viewModel: MerchantInspirationViewModel) : (suspend (Throwable, String?, String?) -> Unit) {
    override suspend fun invoke(e: Throwable, requestCode: String?, data: String?) {
        viewModel.emptyState.postValue(ViewType.ERROR)
    }
}
