package com.briretia.core.utils

import com.briretia.core.bridge.AppBridge
import io.sentry.protocol.g_2
import io.sentry.protocol.u_2

fun createSentryMessage(msg: String) = g_2().apply { d(msg) }

fun buildRequestTags(
    source: String,
    requestUrl: String,
    duration: Long? = null,
    responseCode: Int? = null,
): Map<String, String> {
    // A null duration or responseCode becomes the literal string "null".
    return mapOf(
        "source" to source,
        "url" to requestUrl,
        "duration" to duration.toString(),
        "responseCode" to responseCode.toString(),
    )
}

fun createSentryUser(): u_2 {
    return run {
        val user = u_2()
        val userId = AppBridge.getInstance().getUserId()
        // Falls back to "unknown" when there is no user id.
        user.i(userId ?: "unknown")
        user
    }
}
