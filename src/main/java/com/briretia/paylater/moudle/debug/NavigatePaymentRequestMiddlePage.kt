/*
 * A View click handler that logs the payment request middle page route and then opens it with no
 * extras.
 */
package com.briretia.paylater.moudle.debug

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import logging.AppLog

object NavigatePaymentRequestMiddlePage : (View) -> Unit {
    override fun invoke(view: View) {
        val url = "/path/PaymentRequestMiddlePageActivity"
        AppLog.log("navigator $url")
        // navigation() without arguments lets ARouter pick the context.
        ARouter.getInstance().build(url).navigation()
    }
}
