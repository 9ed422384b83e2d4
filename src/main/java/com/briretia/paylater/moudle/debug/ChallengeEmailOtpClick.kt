/*
 * Click handler that ignores the clicked view, logs the target route, then opens the email OTP
 * challenge screen through ARouter with no extras.
 */
package com.briretia.paylater.moudle.debug

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import logging.AppLogger

val ChallengeEmailOtpClick: (View) -> Unit = { _: View ->
    AppLogger.log("navigator /path/ivs/ChallengeEmailOTPActivity")
    ARouter.getInstance()
        .build("/path/ivs/ChallengeEmailOTPActivity")
        .navigation()
}
