/*
 * Describes a page under a merchant brand; only merchantBrandId is non-null, and createTime
 * defaults to 0 when not passed.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class FavoritePage(
    val id: String?,
    val merchantBrandId: String,
    val displayName: String?,
    val url: String?,
    val actionUrl: String?,
    val title: String?,
    val imageUrl: String?,
    val createTime: Long = 0L
) : Serializable
