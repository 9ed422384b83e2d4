/*
 * Loading callback for the content-by-id request; it only sets retryState to the loading view.
 */
package com.briretia.paylater.moudle.inspiration.ui.viewModel

import com.dylanc.loadinghelper.ViewType

class ContentByIdLoading(private val viewModel: MerchantInspirationViewModel) : (suspend () -> Unit) {
    override suspend fun invoke() {
        viewModel.retryState.postValue(ViewType.LOADING)
    }
}
