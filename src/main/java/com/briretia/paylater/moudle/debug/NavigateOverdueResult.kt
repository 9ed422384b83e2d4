/*
 * A View click handler that logs the overdue result route and then opens it through ARouter with
 * no extras.
 */
package com.briretia.paylater.moudle.debug

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import logging.AppLog

object NavigateOverdueResult : (View) -> Unit {
    override fun invoke(view: View) {
        val overdueResult = "/path/payment/overdue/result"
        AppLog.log("navigator $overdueResult")
        // Calling navigation() with no argument lets ARouter pick the context; no extras are
        // attached.
        ARouter.getInstance()
            .build(overdueResult)
            .navigation()
    }
}
