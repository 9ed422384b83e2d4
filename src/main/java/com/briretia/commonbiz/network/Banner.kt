package com.briretia.commonbiz.network

import java.io.Serializable

data class Banner(
    val id: String? = null,
    val name: String? = null,
    var location: String? = null,
    val sourceUrl: String? = null,
    val actionUrl: String? = null,
    /** "SCROLL_IMAGE" for a banner shown as a scrolling image; anything else is a plain image. */
    val sourceType: String? = null
) : Serializable
