/*
 * Click handler that ignores its view, logs the route, then opens the OTP challenge screen through
 * ARouter with no extras.
 */
package com.briretia.paylater.moudle.debug

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import logging.AppLogger

val ChallengeOtpClick: (View) -> Unit = { _: View ->
    AppLogger.log("navigator /path/ChallengeOTPActivity")
    ARouter.getInstance()
        .build("/path/ChallengeOTPActivity")
        .navigation()
}
