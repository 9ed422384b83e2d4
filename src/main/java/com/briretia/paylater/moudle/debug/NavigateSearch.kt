/*
 * A View click handler that logs the search route and then opens it with an integer search source.
 */
package com.briretia.paylater.moudle.debug

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import logging.AppLog

object NavigateSearch : (View) -> Unit {
    override fun invoke(view: View) {
        val searchParams = "/path/search"
        AppLog.log("navigator $searchParams")
        // search_source goes as the Int 0 through withInt, not as a string.
        ARouter.getInstance()
            .build(searchParams)
            .withInt("search_source", 0)
            .navigation()
    }
}
