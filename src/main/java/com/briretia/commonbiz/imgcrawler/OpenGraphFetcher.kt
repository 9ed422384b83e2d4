/*
 * Downloads a page with jsoup and pulls a preview image URL and a title from it into a new
 * OpenGraphResult. The image is looked up in a fixed order: an og:image meta tag by property, then
 * by name, then the first element carrying a src attribute if that element is an img. Each later
 * step runs only while the image is still null or empty. The title falls back to the document's
 * title element. Exceptions are logged and the result filled so far is returned.
 */
package com.briretia.commonbiz.imgcrawler

import android.webkit.URLUtil
import java.net.URI
import logging.Timber

class OpenGraphFetcher {

    private val result = OpenGraphResult()

    private fun resolveUrl(baseUrl: String, part: String): String {
        return if (URLUtil.isValidUrl(part)) {
            part
        } else {
            try {
                URI(baseUrl).resolve(part).toString()
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }
    }

    fun fetch(url: String, agent: String = "Mozilla"): OpenGraphResult {
        val result = OpenGraphResult()
        result.clear()
        try {
            val conn = org.jsoup.Jsoup.connect(url)
                .userAgent(agent)
                .timeout(5000)

            val document = conn
                .ignoreContentType(true)
                .execute()
                .parse()

            var elements = document.select("meta[property=og:image]")

            if (elements.size > 0) {
                val image = elements.attr("content")
                if (image.isNotEmpty()) {
                    result.imageUrl = resolveUrl(url,image)
                }
            }

            if (result.imageUrl.isNullOrEmpty()) {
                elements = document.select("meta[name=og:image]")
                if (elements.size > 0) {
                    val image = elements.attr("content")
                    if (image.isNotEmpty()) {
                        result.imageUrl = resolveUrl(url,image)
                    }
                }
            }

            if (result.imageUrl.isNullOrEmpty()) {
                elements = document.select("[src]")
                // Only the first [src] element counts, so a page whose first src belongs to a
                // script gets no image from this step.
                if (elements.firstOrNull()?.tagName() == "img") {
                    val image = elements.attr("abs:src")
                    result.imageUrl = resolveUrl(url,image)
                }
            }

            val ogTitle = document.select("meta[property=og:title]").attr("content")
            // A missing og:title yields an empty attribute, which selects the document title.
            result.title = if (ogTitle.isNullOrEmpty()) {
                document.title()
            } else {
                ogTitle
            }
        } catch (e: Exception) {
            Timber.b(e.toString())
            e.printStackTrace()
        }
        return result
    }

}
