/*
 * An announcement with an optional title and optional content text.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class Announcement(
    val title: String? = null,
    val content: String? = null
) : Serializable
