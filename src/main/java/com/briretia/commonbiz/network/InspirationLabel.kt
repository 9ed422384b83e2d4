package com.briretia.commonbiz.network

import java.io.Serializable

/**
 * A tag on an inspiration picture at (coordinateX, coordinateY), fractions of the picture; the rest is where the label layout placed it.
 */
data class InspirationLabel(
    val id: Long? = null,
    val labelName: String? = null,
    val linkUrl: String = "",
    val sku: InspirationSku? = null,
    val coordinateX: Float = 0f,
    val coordinateY: Float = 0f,
    @Transient var parentWidth: Float = 0f,
    @Transient var x: Float = 0f,
    @Transient var y: Float = 0f,
    @Transient var width: Float = 0f,
    @Transient var leftMargin: Float = 0f,
    @Transient var rightMargin: Float = 0f,
    @Transient var topMargin: Float = 0f,
    @Transient var rectL: Float = 0f,
    @Transient var rectR: Float = 0f,
    @Transient var rectT: Float = 0f,
    @Transient var textRectT: Float = 0f,
    @Transient var textRectB: Float = 0f,
    @Transient var typeH: Int = 0,
    @Transient var typeV: Int = 0,
    @Transient var animated: Boolean = false,
    @Transient var filtered: Boolean = false
) : Serializable
