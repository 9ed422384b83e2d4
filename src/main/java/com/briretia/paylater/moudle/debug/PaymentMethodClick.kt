/*
 * Click handler that logs and then opens the payment method route through ARouter, with PageStatus
 * set to PENDING_ORDER.
 */
package com.briretia.paylater.moudle.debug

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import logging.AppLogger

val PaymentMethodClick: (View) -> Unit = { _: View ->
    AppLogger.log("navigator /payment/payment_method")
    ARouter.getInstance()
        .build("/payment/payment_method")
        .withString("PageStatus", "PENDING_ORDER")
        .navigation()
}
