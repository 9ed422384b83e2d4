/*
 * Describes one video by its path, size, duration, thumbnail and labels, and can be passed around
 * with Java serialization.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

/**
 * The last three fields default to null, null and zero, so callers can leave them out.
 */
data class InspirationVideo(
    val id: String,
    val videoPath: String,
    var videoWidth: Int?,
    var videoHeight: Int?,
    var duration: String?,
    val thumbnailUrl: String?,
    var thumbnailWidth: Int?,
    val thumbnailHeight: Int?,
    val labels: List<InspirationLabel>?,

    var playURL: String? = null,
    var lastPauseTime: Long? = null,
    var timeCost: Long = 0L
) : Serializable
