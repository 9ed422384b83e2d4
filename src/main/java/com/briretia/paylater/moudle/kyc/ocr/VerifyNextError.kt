/*
 * Passes a verify-step failure, the view model and a VerifyIdentityErrorCallback to
 * processKycResultHandle.handleError.
 */
package com.briretia.paylater.moudle.kyc.ocr

internal suspend fun VerifyIdentityActivity.verifyNextError(
    exception: Throwable,
    buChannel: String,
    businessKey: String
) {
    processKycResultHandle.handleError(kycViewModel, exception, buChannel, businessKey, callback = VerifyIdentityErrorCallback(this, exception, businessKey))
}
