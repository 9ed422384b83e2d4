package com.briretia.commonbiz.network

import java.io.Serializable

data class InspirationImage(
    val id: String? = null,
    val imageUrl: String? = null,
    val imageWidth: Float = 0f,
    val imageHeight: Float = 0f,
    val linkName: String? = null,
    val linkUrl: String? = null,
    val labels: List<InspirationLabel>? = null,
    @Transient var animated: Boolean = false,
    @Transient var clickHideLabel: Boolean = false
) : Serializable
