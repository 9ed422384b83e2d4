/*
 * Serializable holder for referrer and device identifiers; @Keep stops shrinking from removing or
 * renaming it.
 */
package com.briretia.core.analytics

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ReferrerInfo(
    val deviceId: String?,
    val advertisingId: String?,
    val targetId: String?,
    val type: String?,
    val extra: String?
) : Serializable
