/*
 * A View click handler that logs and then opens /path/payment/overdue. NavigateOverduePayment
 * opens the same route, but it uses a different log prefix and passes a null context.
 */
package com.briretia.paylater.moudle.debug

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import logging.AppLog

object NavigateOverdue : (View) -> Unit {
    override fun invoke(view: View) {
        val paymentOverdueParams = "/path/payment/overdue"
        AppLog.log("navigator $paymentOverdueParams")
        ARouter.getInstance()
            .build(paymentOverdueParams)
            .navigation()
    }
}
