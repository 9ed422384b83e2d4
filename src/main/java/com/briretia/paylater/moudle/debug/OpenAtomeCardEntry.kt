/*
 * Suspending debug action that hands a fixed entry deep link to the given activity's deep link
 * handler, so it must be called from a coroutine.
 */
package com.briretia.paylater.moudle.debug

import android.net.Uri

suspend fun openAtomeCardEntry(activity: DebugActivity) {
    val deepLinkHandler = activity.deepLinkHandler
    deepLinkHandler.handleUrl(
        Uri.parse("apaylater://app.example/entry?q=eyJ0eXBlIjoiQVRPTUVfQ0FSRCJ9")
    )
}
