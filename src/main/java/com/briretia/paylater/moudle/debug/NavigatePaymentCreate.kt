/*
 * A View click handler that logs the payment create route and then opens it for one fixed
 * merchant.
 */
package com.briretia.paylater.moudle.debug

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import logging.AppLog

object NavigatePaymentCreate : (View) -> Unit {
    override fun invoke(view: View) {
        val paymentCreate = "/path/payment/create"
        AppLog.log("navigator $paymentCreate")
        // The merchant id is a fixed string under the key merchantId, so each click targets the
        // same merchant.
        ARouter.getInstance()
            .build(paymentCreate)
            .withString("merchantId", "M1474513700822118507381525572258")
            .navigation()
    }
}
