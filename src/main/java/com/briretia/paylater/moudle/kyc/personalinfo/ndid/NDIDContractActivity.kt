/*
 * Keeps the base Flutter KYC behaviour and closes itself when KYC finishes.
 */
package com.briretia.paylater.moudle.kyc.personalinfo.ndid

class NDIDContractActivity : BaseFlutterKycActivity() {

    override fun onKycFinished() {
        finish()
    }
}
