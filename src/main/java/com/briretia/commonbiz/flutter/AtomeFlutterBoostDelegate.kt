/*
 * Routes Flutter navigation requests to native screens: web pages open through an ARouter path,
 * and URL routing tries the Flutter page router before falling back to the deep-link handler. Both
 * lateinit handlers must be assigned before routeUrl runs.
 */
package com.briretia.commonbiz.flutter

import android.net.Uri
import flutter.bridge.NavigationRequest
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.widget.webview.ui.WebViewActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.AppLogger
import router.BoostRouter

class AtomeFlutterBoostDelegate : BoostRouter {
    lateinit var deepLinkHandler: DeepLinkHandler
    lateinit var flutterPageRouter: FlutterUrlRouter

    override fun openWebPage(arguments: Map<String, String>) {
        val url = arguments["url"]
        val title = arguments["title"]
        // A missing url skips navigation entirely, while a null title is still passed on.
        url?.let {
            AppLogger.d("navigator /path/webview")
            ARouter.getInstance().build("/path/webview")
                .withObject("arguments", WebViewActivity.Companion.Arguments(it, title))
                .navigation()
        }
    }

    // Flutter pages first, anything else is treated as a deep link
    override fun routeUrl(options: NavigationRequest): Boolean {
        if (flutterPageRouter.openPageByUrl(options)) {
            return true
        }
        return handleDeepLink(options.uri)
    }

    /**
     * Returns true at once, before the launched coroutine handles the deep link, so the caller
     * sees success whatever the handler later does.
     */
    private fun handleDeepLink(uri: Uri) = true.also {
        GlobalScope.launch {
            deepLinkHandler.handleUrl(uri)
        }
    }
}
