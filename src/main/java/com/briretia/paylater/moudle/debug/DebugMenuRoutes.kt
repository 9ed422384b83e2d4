package com.briretia.paylater.moudle.debug

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import logging.AppLogger

/**
 * The developer menu's rows that open one screen by its route, with fixed sample extras; the
 * clicked view is unused.
 */
private fun openRoute(path: String, vararg extras: Pair<String, String>): (View) -> Unit = {
    AppLogger.log("navigator $path")
    ARouter.getInstance().build(path)
        .apply { extras.forEach { (key, value) -> withString(key, value) } }
        .navigation()
}

val bankVerificationMindClick = openRoute("/payment/bank_account")
val kycLandingPageClick = openRoute("/path/KycLandingPageActivity")
val merchantHomePageClick = openRoute("/path/NewMerchantHomePageActivity", "merchantBrandId" to "S21A0126")
val inspirationDetailsClick = openRoute("/path/inspiration_detail", "inspiration_content_id" to "1")

/** An id no content has, so the details page shows its invalid-content state. */
val inspirationInvalidClick = openRoute("/path/inspiration_detail", "inspiration_content_id" to "invalid")
val scanQrCodeClick = openRoute("/path/debugscan")
val videoDebugClick = openRoute("/path/InspirationVideoActivity")
val auditingClick = openRoute("/aud/AuditingActivity")
val auditingActivityClick = openRoute("/aud/AuditingActivity")
val livenessClick = openRoute("/liveness/KYCLivenessActivity")
val livenessSelfieClick = openRoute("/liveness/ChallengeLivenessActivity")
val multiPaymentMethodTypeClick = openRoute("/paymentV1/multi_payment_method_type")
val paymentCodeActivityClick = openRoute("/path/payment/code")
val takeKtpClick = openRoute("/path/verifyIdentity")
