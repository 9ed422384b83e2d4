/*
 * Loading callback for the share-url request; it only sets emptyState to the loading view.
 */
package com.briretia.paylater.moudle.inspiration.ui.viewModel

import com.dylanc.loadinghelper.ViewType

class ShareUrlLoading(private val viewModel: MerchantInspirationViewModel) : (suspend () -> Unit) {
    override suspend fun invoke() {
        viewModel.emptyState.postValue(ViewType.LOADING)
    }
}
