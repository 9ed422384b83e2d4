/*
 * A View click handler that logs the payment confirm route and then opens it with a fixed payment
 * id and payment source.
 */
package com.briretia.paylater.moudle.debug

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.paylater.moudle.payment.PaymentSource
import logging.AppLog

object NavigatePaymentConfirm : (View) -> Unit {
    override fun invoke(view: View) {
        val paymentConfirmParams = "/path/payment/confirm"
        AppLog.log("navigator $paymentConfirmParams")
        // The source goes as the name string of PaymentSource.OTHERS rather than as the enum value
        // itself, and the payment id is a fixed sample string.
        ARouter.getInstance()
            .build(paymentConfirmParams)
            .withString("PaymentId", "P5F21616866B13900016FF6A9")
            .withString("PaymentSource", PaymentSource.OTHERS.name)
            .navigation()
    }
}
