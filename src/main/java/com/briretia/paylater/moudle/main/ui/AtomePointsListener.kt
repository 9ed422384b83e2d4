/*
 * Handles a tap on a top promo entry by logging an analytics action, then opening a URL from the
 * country config in the in-app web view through an ARouter route.
 */
package com.briretia.paylater.moudle.main.ui

import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.core.analytics.EventReporter
import com.briretia.core.bridge.AppBridge
import com.briretia.paylater.moudle.main.ui.adapter.home.TopPromosItemProvider.TopPromosClickListener
import com.briretia.paylater.widget.webview.ui.WebViewActivity
import logging.AppLog
import proto.ActionOuterClass.Action

class AtomePointsListener : TopPromosClickListener {
    override fun onClick() {
        // The event is tracked before navigating, so the tap is recorded even if the route fails
        // to open.
        EventReporter.track(Action.AtomePointsClick)
        val path = "/path/webview"
        AppLog.i("navigator $path")
        // The path must match the route that the web view activity is registered under, and the
        // receiver reads its parameters under the key arguments.
        ARouter.getInstance().build(path)
            .withObject(
                "arguments",
                WebViewActivity.Companion.Arguments(
                    AppBridge.instance.countryConfig.getAuUrl(),
                    uiTheme = "HIDE_NAVIGATION",
                ),
            )
            .navigation()
    }
}
