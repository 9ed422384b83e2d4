/*
 * Builds Sentry protocol objects: a Message from plain text, string tags for a network request,
 * and a User whose id is the AppBridge session key.
 */
package com.briretia.core.utils

import com.briretia.core.bridge.AppBridge
import io.sentry.protocol.Message
import io.sentry.protocol.User

fun createSentryMessage(msg: String) = Message().apply { setMessage(msg) }

fun buildRequestTags(
    source: String,
    requestUrl: String,
    duration: Long? = null,
    responseCode: Int? = null,
): Map<String, String> {
    // The nullable values go through toString, so a missing duration or response code appears as
    // the string "null" instead of being left out.
    return mapOf(
        "source" to source,
        "url" to requestUrl,
        "duration" to duration.toString(),
        "responseCode" to responseCode.toString(),
    )
}

fun createSentryUser(): User {
    return run {
        val user = User()
        val userId = AppBridge.instance.sessionKey
        // A null session key becomes "unknown", so every created user has an id.
        user.id = userId ?: "unknown"
        user
    }
}

/** The helpers above as `SentryUtils.createSentryUser()` and so on. */
object SentryUtils {
    fun createSentryMessage(msg: String) = com.briretia.core.utils.createSentryMessage(msg)

    fun buildRequestTags(source: String, requestUrl: String, duration: Long? = null, responseCode: Int? = null) =
        com.briretia.core.utils.buildRequestTags(source, requestUrl, duration, responseCode)

    fun createSentryUser(): User = com.briretia.core.utils.createSentryUser()
}
