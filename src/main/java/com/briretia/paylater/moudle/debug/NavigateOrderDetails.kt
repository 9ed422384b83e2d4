/*
 * A View click handler that logs the order details route and then opens it for one fixed order.
 */
package com.briretia.paylater.moudle.debug

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import logging.AppLog

object NavigateOrderDetails : (View) -> Unit {
    override fun invoke(view: View) {
        val orderSumaryParams = "/path/order_details"
        AppLog.log("navigator $orderSumaryParams")
        // The order id is a fixed string under the key orderID, so every click opens the same
        // order.
        ARouter.getInstance()
            .build(orderSumaryParams)
            .withString(
                "orderID",
                "O0586454021"
            )
            .navigation()
    }
}
