package com.briretia.commonbiz.network

import java.io.Serializable

/**
 * The icon row at the top of the home page.
 */
data class TopConfig(
    val id: String? = null,
    var icons: List<Icon> = emptyList(),
    val theme: String? = null
) : Serializable
