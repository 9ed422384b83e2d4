/*
 * Click handler that ignores the clicked view, logs the route, then opens the identity challenge
 * screen through ARouter without any extras.
 */
package com.briretia.paylater.moudle.debug

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import logging.AppLogger

val ChallengeIdentityClick: (View) -> Unit = { _: View ->
    AppLogger.log("navigator /path/ChallengeIdentityActivity")
    ARouter.getInstance()
        .build("/path/ChallengeIdentityActivity")
        .navigation()
}
