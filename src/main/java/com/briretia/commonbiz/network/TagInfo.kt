/*
 * Holds plain tags plus an optional shop view message.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class TagInfo(
    val shopViewMessage: String?,
    val tags: List<String>
) : Serializable {
    /**
     * Rebuilt on each read. With message "Sale" and tags [a], it yields [a, #Sale]. A null or
     * empty message returns tags itself.
     */
    val allTags: List<String>
        get() = if (shopViewMessage.isNullOrEmpty()) {
            tags
        } else {
            tags + ("#" + shopViewMessage)
        }
}
