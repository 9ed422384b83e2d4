/*
 * A photo's path and URL, either of which may be null.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class PhotoResponse(
    val path: String? = null,
    val url: String? = null
) : Serializable
