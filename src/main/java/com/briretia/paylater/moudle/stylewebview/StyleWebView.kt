/*
 * WebView for layout inflation that turns off overscroll, installs default WebViewClient and
 * WebChromeClient instances and enables JavaScript during construction.
 */
package com.briretia.paylater.moudle.stylewebview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

@SuppressLint("SetJavaScriptEnabled")
class StyleWebView constructor(context: Context, attrs: AttributeSet) : WebView(context, attrs) {

    init {
        overScrollMode = View.OVER_SCROLL_NEVER
        // A plain WebViewClient keeps link navigation inside this view instead of handing URLs to
        // another app.
        webViewClient = WebViewClient()
        webChromeClient = WebChromeClient()
        settings.javaScriptEnabled = true
    }
}
