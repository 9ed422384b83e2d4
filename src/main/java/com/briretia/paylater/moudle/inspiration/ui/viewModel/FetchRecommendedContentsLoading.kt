/*
 * Switches the page to its loading view while recommended contents are fetched.
 */
package com.briretia.paylater.moudle.inspiration.ui.viewModel

import com.dylanc.loadinghelper.ViewType

internal suspend fun MerchantInspirationViewModel.fetchRecommendedContentsLoading() {
    errorState.value = ViewType.LOADING
}
