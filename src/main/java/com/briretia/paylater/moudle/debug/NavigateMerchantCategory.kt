/*
 * A View click handler that logs the merchant category route and then opens it with two fixed
 * string extras.
 */
package com.briretia.paylater.moudle.debug

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import logging.AppLog

object NavigateMerchantCategory : (View) -> Unit {
    override fun invoke(view: View) {
        val url = "/path/merchant/category"
        AppLog.log("navigator $url")
        // The category id goes as the text "1003", not as a number, alongside the title "Man".
        ARouter.getInstance().build(url)
            .withString("categoryId", "1003")
            .withString("title", "Man")
            .navigation()
    }
}
