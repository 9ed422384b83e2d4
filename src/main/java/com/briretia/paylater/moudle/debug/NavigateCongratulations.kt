/*
 * A View click handler that logs the congratulations route, then opens it through ARouter with no
 * extras.
 */
package com.briretia.paylater.moudle.debug

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import logging.AppLog

object NavigateCongratulations : (View) -> Unit {
    override fun invoke(view: View) {
        val path = "/payment/congratulations"
        AppLog.log("navigationTo $path")
        // Passing a null context leaves ARouter to start the page from its own context.
        ARouter
            .getInstance()
            .build(path)
            .navigation(null)
    }
}
