/*
 * A serializable title in which type defaults to -1 and hasMore defaults to false.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class ItemTypeTitle(
    val title: String,
    val type: Int? = -1,
    val hasMore: Boolean = false
) : Serializable
