/*
 * Holds one snapshot of window metrics. toMap exposes the values under keys spelled like the
 * property names, for code that reads a string-keyed map.
 */
package com.briretia.core.utils

data class MediaQueryData(
    private val paddingTop: Int,
    private val paddingBottom: Int,
    private val devicePixelRatio: Float,
    private val textScaleFactor: Float,
    private val aspectRatio: Float
) {
    fun toMap(): Map<String, Any> = mapOf(
        "paddingTop" to paddingTop,
        "paddingBottom" to paddingBottom,
        "devicePixelRatio" to devicePixelRatio,
        "textScaleFactor" to textScaleFactor,
        "aspectRatio" to aspectRatio,
    )
}
