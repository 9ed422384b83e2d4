/*
 * A View click handler that logs the personal information edit route and then opens it with no
 * extras.
 */
package com.briretia.paylater.moudle.debug

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import logging.AppLog

object NavigatePersonalInfoEdit : (View) -> Unit {
    override fun invoke(view: View) {
        val personalInfoEditParams = "/app/personalInformationEditActivity"
        AppLog.log("navigator $personalInfoEditParams")
        // This route is under /app rather than /path, so ARouter files it under a different group.
        ARouter.getInstance()
            .build(personalInfoEditParams)
            .navigation()
    }
}
