/*
 * Click handler that opens the web view route with a debug URL built from the current country
 * config's web host, as https plus the host plus /debug.
 */
package com.briretia.paylater.moudle.debug

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.core.bridge.AppBridge
import com.briretia.paylater.widget.webview.ui.WebViewActivity
import logging.AppLogger

val DebugWebViewFromApiClick: (View) -> Unit = { _: View ->
    AppLogger.log("navigator /path/webview")
    ARouter.getInstance()
        .build("/path/webview")
        .withObject(
            "arguments",
            WebViewActivity.Companion.Arguments(url = "https://" + AppBridge.instance.countryConfig.getWebHost() + "/debug")
        )
        .navigation()
}
