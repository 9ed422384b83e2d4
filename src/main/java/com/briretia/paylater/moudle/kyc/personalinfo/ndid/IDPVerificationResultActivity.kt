/*
 * Closes itself when KYC finishes. Advancing first runs the base navigation step and then shows a
 * success toast with the IdP verification message.
 */
package com.briretia.paylater.moudle.kyc.personalinfo.ndid

import com.briretia.commonbiz.R
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType

class IDPVerificationResultActivity : BaseFlutterKycActivity() {

    override fun goToNextStep() {
        super.goToNextStep()
        ToastHelper.showToast(ResourceUtils.getString(R.string.kyc_idp_veirfication_successfully), ToastType.SUC)
    }

    override fun onKycFinished() {
        finish()
    }
}
