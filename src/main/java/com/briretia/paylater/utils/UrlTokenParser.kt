/*
 * Returns the token query parameter of a payment gateway URL on the configured web host, or null
 * otherwise.
 */
package com.briretia.paylater.utils

import android.net.Uri
import com.briretia.core.bridge.AppBridge
import logging.Timber

object UrlTokenParser {

    fun parseToken(url: String): String? {
        // Parse or config errors are logged and fall through to null.
        runCatching {
            val uri = Uri.parse(url)

            if (uri.host.isNullOrBlank() || uri.host != AppBridge.instance.countryConfig.getWebHost()) {
                return null
            }

            if (uri.path.isNullOrBlank() || uri.path?.contains("payment/gateway") == false) return null

            val tempTokenValue = uri.getQueryParameter("token")
            if (tempTokenValue.isNullOrBlank()) {
                return null
            }
            return tempTokenValue
        }.onFailure {
            Timber.c(it)
        }

        return null
    }
}
