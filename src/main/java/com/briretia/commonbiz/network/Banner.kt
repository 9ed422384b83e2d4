package com.briretia.commonbiz.network

import java.io.Serializable

data class Banner(
    val id: String? = null,
    val name: String? = null,
    var location: String? = null,
    val sourceUrl: String? = null,
    val actionUrl: String? = null
) : Serializable
