/*
 * Holds an inspiration picture, its displayed size and its labels; resizeImage sets that size and
 * turns each label's fractional coordinates into positions on the picture.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class InspirationImage(
    val id: Long = 0L,
    val imageUrl: String? = null,
    var imageWidth: Float = 0f,
    var imageHeight: Float = 0f,
    val linkName: String? = null,
    val linkUrl: String? = null,
    val labels: List<InspirationLabel>? = null,
    @Transient var animated: Boolean = false,
    @Transient var clickHideLabel: Boolean = false
) : Serializable {
    /** Shows the picture at width x height, and places its labels on it. */
    fun resizeImage(width: Float, height: Float) {
        imageWidth = width
        imageHeight = height
        labels?.forEach {
            it.parentWidth = width
            // Example: coordinateX 0.25 on a width of 400 gives x = 100.
            it.x = it.coordinateX * width
            it.y = it.coordinateY * height
        }
    }
}
