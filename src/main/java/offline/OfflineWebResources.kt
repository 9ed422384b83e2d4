/*
 * Serves web view requests from local files. createWebViewLoader registers handlers on a WebConfig
 * for the given domain, with /assets/ paths going to loadAssetResponse and / paths going to
 * loadIndexResponse. Each handler walks the LoaderParameter list in order and returns the first
 * stream it can open, or null. Asset responses take their MIME type from the platform table, with
 * a small table of its own as a fallback. The index handler always answers as text/html.
 */
package offline

import android.webkit.MimeTypeMap
import android.webkit.WebResourceResponse
import web.WebConfig
import com.blankj.utilcode.util.Utils
import java.io.FileInputStream
import logging.AppLogger

class OfflineWebResources(private val domain: String, private val loaderParameters: List<LoaderParameter>) {
    
    fun createWebViewLoader(): WebConfig {
        return WebConfig.Builder().run {
            setDomain(domain)
            addPathHandler("/assets/", ::loadAssetResponse)
            addPathHandler("/", ::loadIndexResponse)
            build()
        }
    }

    private fun loadAssetResponse(path: String): WebResourceResponse? {
        // Returns null for any path holding a '..' segment, whether separated by forward or back
        // slashes.
        if (leavesBaseFolder(path)) return null
        loaderParameters.forEach {
            // A failed open is logged and the next parameter is tried; for example, if the first
            // localPath lacks the file, the second parameter's copy is served.
            try {
                val wholePath = it.localPath + path
                AppLogger.w("offline-wholePath = $wholePath")
                val inputStream = if (it.isAppAssets) Utils.getApp().assets.open(wholePath) else FileInputStream(wholePath)
                val mimeType = getMimeType(wholePath)
                return WebResourceResponse(mimeType, null, inputStream)
            } catch (e: Exception) {
                AppLogger.e(e)
            }
        }
        return null
    }
    
    private fun loadIndexResponse(path: String): WebResourceResponse? {
        try {
            // Paths containing collect or api get no fallback page.
            if (path.contains("collect") || path.contains("api")) return null
            for (it in loaderParameters) {
                val dp = it.defaultPath
                // An empty defaultPath ends the search with null instead of trying later
                // parameters. A failed open also stops the whole search, because the catch sits
                // outside the loop.
                if (dp.isEmpty()) return null
                AppLogger.w("offline-path = $dp")
                
                val inputStream = if (it.isAppAssets) Utils.getApp().assets.open(dp) else FileInputStream(dp)
                val mimeType = "text/html"
                return WebResourceResponse(mimeType, null, inputStream)
            }
        } catch (e: Exception) {
            AppLogger.e(e)
        }
        return null
    }
    
    private fun leavesBaseFolder(path: String): Boolean =
        path.split('/', '\\').any { it == ".." }

    private fun getMimeType(url: String): String {
        // Try with the default resolver
        var type: String? = null
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        }
        // An extension that neither table knows yields an empty type string.
        if (type == null) {
            // If that fails, try with our own resolver
            type = getMimeTypeByExtension(extension)
        }
        return type
    }
    
    private fun getMimeTypeByExtension(extension: String?): String =
        when(extension) {
            "js" -> "application/javascript"
            "svg" -> "image/svg+xml"
            "ico" -> "image/x-icon"
            "css" -> "text/css"
            "woff" -> "application/font-woff"
            "woff2" -> "application/font-woff2"
            "ttf" -> "application/x-font-ttf"
            "eot" -> "application/vnd.ms-fontobject"
            else -> ""
        }
}
