/*
 * Forwards a credit application result to the activity's KYC result handler, passing the KYC view
 * model, and ends the flow from that handler's completion callback.
 */
package com.briretia.paylater.moudle.kyc.ocr

import com.briretia.commonbiz.network.CreditApplicationResult

/**
 * Handles the credit application result.
 *
 * @param activity The hosting activity instance.
 */
class VerifyIdentityCreditResultHandler(val activity: VerifyIdentityActivity) {

    suspend operator fun invoke(result: CreditApplicationResult?) {
        // A null result is ignored, so nothing happens.
        result?.let {
            activity.processKycResultHandle.handleSuccess(
                processViewModel = activity.kycViewModel,
                result = it
            ) {
                activity.exitFlow()
            }
        }
    }

}
