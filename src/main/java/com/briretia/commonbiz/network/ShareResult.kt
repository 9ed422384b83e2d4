/*
 * Mutable serializable result; all four fields are nullable vars that can be changed after
 * construction.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class ShareResult(
    var userId: String?,
    var shortURL: String?,
    var originalURL: String?,
    var hashOriginalURL: String?
) : Serializable
