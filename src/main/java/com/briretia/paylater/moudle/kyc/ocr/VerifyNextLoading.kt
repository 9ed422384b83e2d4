/*
 * Shows the shared loading dialog through LoadingDialogUtils and does nothing else.
 */
package com.briretia.paylater.moudle.kyc.ocr

import com.briretia.core.utils.LoadingDialogUtils

internal suspend fun VerifyIdentityActivity.verifyNextLoading() {
    LoadingDialogUtils.showLoadingDialog()
}
