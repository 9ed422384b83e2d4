/*
 * Runs JavaScript strings in the wrapped DWebView.
 */
package com.briretia.paylater.widget.webview

import wendu.dsbridge.DWebView

class WebViewScriptRunner(private val webView: DWebView) {

    fun evaluateJs(js: String) {
        webView.evaluateJavascript(js)
    }
}
