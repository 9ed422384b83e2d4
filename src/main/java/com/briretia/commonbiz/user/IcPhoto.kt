/*
 * Pairs a photo's path and url, both nullable, and exports them as a two-key map.
 */
package com.briretia.commonbiz.user

import java.io.Serializable

data class IcPhoto(
    var path: String?,
    var url: String?,
) : Serializable {
    fun convertToMap(): Map<String, String?> {
        return mapOf(
            "path" to path,
            "url" to url,
        )
    }
}
