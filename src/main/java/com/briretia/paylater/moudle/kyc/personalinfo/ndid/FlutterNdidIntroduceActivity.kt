/*
 * Closes itself on completion and advances with navigateBack(false) instead of the default.
 */
package com.briretia.paylater.moudle.kyc.personalinfo.ndid

class FlutterNdidIntroduceActivity : BaseFlutterKycActivity() {

    override fun onKycFinished() {
        finish()
    }

    override fun goToNextStep() {
        kcpProcess.navigateBack(false)
    }
}
