/*
 * Chrome client that suppresses JS alerts once the host activity is closing. It also forwards load
 * progress to a listener.
 */
package com.briretia.paylater.widget.webview.ui

import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView

class WebViewChromeClient(
    private val activity: WebViewActivity,
    private val onProgressChangedListener: (view: WebView?, progress: Int) -> Unit
) : WebChromeClient() {

    override fun onJsAlert(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?
    ): Boolean {
        // A finishing or destroyed activity has no window for a dialog. The alert is therefore
        // cancelled, and true marks it handled.
        return if (activity.isFinishing || activity.isDestroyed) {
            result?.cancel()
            true
        } else {
            super.onJsAlert(view, url, message, result)
        }
    }

    /**
     * Passes progress from 0 to 100 on to the listener for progress display.
     */
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        onProgressChangedListener(view, newProgress)
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
    }
}
