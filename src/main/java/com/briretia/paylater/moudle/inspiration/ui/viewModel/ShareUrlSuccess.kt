/*
 * Success callback for the share-url request: stores the result's short URL on the content, then
 * shows the content view.
 */
package com.briretia.paylater.moudle.inspiration.ui.viewModel

import com.briretia.commonbiz.network.InspirationContent
import com.briretia.commonbiz.network.ShareResult
import com.dylanc.loadinghelper.ViewType

class ShareUrlSuccess(
        private val content: InspirationContent,
        private val viewModel: MerchantInspirationViewModel
) : (suspend (ShareResult?) -> Unit) {
    override suspend fun invoke(result: ShareResult?) {
        // A null result stores null.
        content.realShareUrl = result?.shortURL
        viewModel.emptyState.postValue(ViewType.CONTENT)
    }
}
