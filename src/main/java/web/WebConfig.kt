package web

import android.net.Uri
import android.webkit.WebResourceResponse
import com.briretia.core.bridge.AppBridge

/**
 * Serves a web page's requests from local files: each handler owns a path prefix and gets the rest
 * of the path after it; the first prefix that matches answers, and a null answer lets the WebView
 * load the request from the network. Only requests to the app's web host are served; domain names
 * the offline package the files come from.
 */
class WebConfig private constructor(
    val domain: String,
    private val handlers: List<Pair<String, (String) -> WebResourceResponse?>>
) {
    fun shouldInterceptRequest(uri: Uri): WebResourceResponse? {
        if (uri.host != AppBridge.instance.countryConfig.getWebHost()) return null
        val path = uri.path ?: return null
        val handler = handlers.firstOrNull { path.startsWith(it.first) } ?: return null
        return handler.second(path.substring(handler.first.length))
    }

    class Builder {
        private var domain = ""
        private val handlers = mutableListOf<Pair<String, (String) -> WebResourceResponse?>>()

        fun setDomain(domain: String) = apply { this.domain = domain }

        fun addPathHandler(prefix: String, handler: (String) -> WebResourceResponse?) =
            apply { handlers.add(prefix to handler) }

        fun build() = WebConfig(domain, handlers.toList())
    }
}
