/*
 * Handles a failed fetch of recommended contents by showing the message as a failure toast and
 * switching to the error view.
 */
package com.briretia.paylater.moudle.inspiration.ui.viewModel

import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.dylanc.loadinghelper.ViewType

internal suspend fun MerchantInspirationViewModel.fetchRecommendedContentsFailure(throwable: Throwable?, code: String?, message: String?) {
    ToastHelper.showToast(message, type = ToastType.FAIL)
    errorState.value = ViewType.ERROR
}
