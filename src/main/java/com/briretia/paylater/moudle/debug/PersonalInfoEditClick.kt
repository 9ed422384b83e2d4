/*
 * Click handler that ignores its view, logs the route, then opens the personal information edit
 * screen through ARouter with no extras.
 */
package com.briretia.paylater.moudle.debug

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import logging.AppLogger

val PersonalInfoEditClick: (View) -> Unit = { _: View ->
    AppLogger.log("navigator /app/personalInformationEditActivity")
    ARouter.getInstance()
        .build("/app/personalInformationEditActivity")
        .navigation()
}
