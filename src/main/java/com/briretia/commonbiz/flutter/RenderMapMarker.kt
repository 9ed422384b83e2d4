/*
 * Answers a Flutter map-marker request by parsing JSON params, rendering them to bytes and
 * replying on the main thread.
 */
package com.briretia.commonbiz.flutter

import com.briretia.core.utils.fromJson
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun renderMapMarker(paramString: String?, result: MethodChannel.Result) {
    try {
        val params = paramString?.fromJson(Params::class.java)
        // A null string or null parse result replies success(null) rather than an error.
        if (params != null) {
            val bytes = MapMarkerRenderer().render(params)
            withContext(Dispatchers.Main) {
                result.success(mapOf("data" to bytes))
            }
        } else {
            withContext(Dispatchers.Main) {
                result.success(null)
            }
        }
    } catch (e: Exception) {
        // Any exception from parsing or rendering becomes a channel error carrying its message.
        withContext(Dispatchers.Main) {
            result.error("CHANNEL REQUEST_MAP_MARKER ERROR", e.message, null)
        }
    }
}
