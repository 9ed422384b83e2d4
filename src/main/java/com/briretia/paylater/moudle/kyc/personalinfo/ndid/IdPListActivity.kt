/*
 * Keeps the base Flutter KYC behaviour, and its completion callback does nothing.
 */
package com.briretia.paylater.moudle.kyc.personalinfo.ndid

class IdPListActivity : BaseFlutterKycActivity() {

    override fun onKycFinished() {
    }
}
