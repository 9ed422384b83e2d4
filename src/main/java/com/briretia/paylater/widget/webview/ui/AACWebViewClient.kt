package com.briretia.paylater.widget.webview.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.net.toUri

import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter
import com.briretia.core.bridge.AppBridge
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.utils.UrlTokenParser

import java.io.ByteArrayInputStream
import java.net.URISyntaxException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import logging.ErrorLogger

import proto.ActionOuterClass
import proto.Page

import web.WebConfig

/**
 * onCheckPayment receives tokens found in URLs, and urlTitle receives page titles.
 * requestInterceptor handles any request that is not a tokened POST.
 */
class AACWebViewClient(
    private val context: WebViewActivity,
    val deepLinkHandler: DeepLinkHandler,
    private val onCheckPayment: (String) -> Unit,
    private val urlTitle: (String?) -> Unit,
    private val deepLinkUrl: String?,
    var requestInterceptor: WebConfig?
) : WebViewClient() {

    /**
     * Runs after each navigation lands in history.
     */
    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        context.setSaveStateFromResult(view?.canGoBack(), view?.canGoForward())

        val history = view?.copyBackForwardList()
        // deepLinkUrl is reported only when history holds one entry, meaning the first page
        // opened. Later pages report an empty string, so a single deep link is never counted
        // twice.
        EventReporter.track(
            ActionOuterClass.Action.WebViewLoad,
            ETLocation(Page.PageName.WebViewPage, null),
            map = mapOf(
                "url" to url,
                "deepLinkUrl" to if (history?.size == 1) deepLinkUrl else ""
            )
        )
    }

    /**
     * The order is title, then hide progress, then inject JS, then refresh save state. Injection
     * runs only after the page has finished loading.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        urlTitle(view?.title)
        context.hideProgressBar()
        context.runJsInjection()
        context.refreshSaveState()
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        if (url != null) {
            val redirectUrl = AppBridge.instance.countryConfig.redirectUrl()
            if (redirectUrl != null && url.startsWith(redirectUrl)) {
                context.setResult(Activity.RESULT_OK)
                context.finish()
                return
            }
        }
        urlTitle(view?.title)
        context.setSaveStateFromResult(view?.canGoBack(), view?.canGoForward())
        context.showProgressBar()
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        super.onReceivedError(view, request, error)
        // Only main-frame failures show the error view. Failed images, scripts or iframes leave
        // the page as it is.
        if (request.isForMainFrame) {
            context.showErrorView()
        }
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        // Only POST requests whose URL yields a token are replaced. Every other request falls
        // through to requestInterceptor.
        if (request?.method == "POST") {
            val url = request.url.toString()
            // 命中 url 中的 token 做处理
            UrlTokenParser.parseToken(url)?.let { token ->
                val blankData = "<html> <html> ".toByteArray()
                val blankInputStream = ByteArrayInputStream(blankData)
                val response = WebResourceResponse("text/html", "utf-8", blankInputStream)
                // shouldInterceptRequest runs off the main thread, so navigation and the payment
                // callback are posted to the UI thread. goBack leaves the placeholder page.
                context.runOnUiThread {
                    view?.goBack()
                    onCheckPayment(token)
                }
                return response
            }
        }
        // Returning null lets the WebView load the request normally.
        return request?.url?.let { requestInterceptor?.shouldInterceptRequest(it) }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        try {
            url?.let {
                val handleUrl = it.toUri()
                // Deep links are handled on the IO dispatcher without blocking, and the WebView
                // never loads them. A query of close=1, as in ...?close=1, also finishes this
                // screen.
                if (deepLinkHandler.isValidDeepLink(handleUrl)) {
                    GlobalScope.launch(Dispatchers.IO) {
                        deepLinkHandler.handleUrl(handleUrl)
                    }
                    if (handleUrl.getQueryParameter("close") == "1") {
                        context.finish()
                    }
                    return true
                }
                if (it.startsWith("intent://")) {
                    try {
                        // Clearing component and selector and adding BROWSABLE means the parsed
                        // intent resolves only to browsable activities. It cannot name an explicit
                        // target.
                        val intent = Intent.parseUri(it, Intent.URI_INTENT_SCHEME).apply {
                            addCategory(Intent.CATEGORY_BROWSABLE)
                            component = null
                            selector = null
                        }
                        // A request code of -1 asks for no result. true is returned even if no new
                        // activity starts.
                        context.startActivityIfNeeded(intent, -1)
                        return true
                    } catch (exception: URISyntaxException) {
                        ErrorLogger.log(exception)
                    }
                }

                // Schemes other than http and https, such as tel: or mailto:, go to the system. A
                // missing handler is ignored without logging, and the WebView still does not load
                // the URL.
                if (!it.startsWith("http")) {
                    try {
                        Intent(Intent.ACTION_VIEW, Uri.parse(it)).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                            context.startActivity(this)
                        }
                    } catch (e: Exception) {
                        if (e !is ActivityNotFoundException) {
                            ErrorLogger.log(e)
                        }
                    }
                    return true
                }

                // 命中 url 中的 token 做处理
                UrlTokenParser.parseToken(it)?.let { token ->
                    onCheckPayment(token)
                    // Payment URLs carrying a token stop here, so the page never navigates to
                    // them.
                    return true
                }
            }
        } catch (e: Exception) {
            // Any failure, such as a bad URI, falls back to default WebView handling.
            ErrorLogger.log(e)
        }

        return super.shouldOverrideUrlLoading(view, url)
    }
}
