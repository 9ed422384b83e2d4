/*
 * A View click handler that logs the overdue payment route and then opens it through ARouter with
 * no extras.
 */
package com.briretia.paylater.moudle.debug

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import logging.AppLog

object NavigateOverduePayment : (View) -> Unit {
    override fun invoke(view: View) {
        val path = "/path/payment/overdue"
        AppLog.log("navigationTo $path")
        // A null context lets ARouter supply the context for the launch.
        ARouter
            .getInstance()
            .build(path)
            .navigation(null)
    }
}
