/*
 * A View click handler that logs the merchant visit history route and then opens it with no
 * extras.
 */
package com.briretia.paylater.moudle.debug

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import logging.AppLog

object NavigateMerchantVisitHistory : (View) -> Unit {
    override fun invoke(view: View) {
        val url = "/path/merchant/visit_history"
        AppLog.log("navigator $url")
        // Calling navigation() with no argument lets ARouter pick the context.
        ARouter.getInstance().build(url).navigation()
    }
}
