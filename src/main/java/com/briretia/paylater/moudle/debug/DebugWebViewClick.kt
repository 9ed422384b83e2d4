/*
 * Click handler that logs and opens the in-app web view route through ARouter, handing it a
 * WebViewActivity Arguments object that points at a fixed debug page URL.
 */
package com.briretia.paylater.moudle.debug

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.paylater.widget.webview.ui.WebViewActivity
import logging.AppLogger

val DebugWebViewClick: (View) -> Unit = { _: View ->
    AppLogger.log("navigator /path/webview")
    ARouter.getInstance()
        .build("/path/webview")
        .withObject(
            "arguments",
            WebViewActivity.Companion.Arguments(url = "http://203.0.113.104:3300/debug")
        )
        .navigation()
}
