/*
 * Describes one playable stream; mutable timeCost and lastPauseTime default to 0 and count in
 * equals.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class Video(
    val playURL: String,
    val width: Int,
    val height: Int,
    val duration: String,
    val fps: String,
    val format: String,
    val definition: String,
    val bitrate: String,
    var timeCost: Long = 0,
    var lastPauseTime: Long = 0
) : Serializable
