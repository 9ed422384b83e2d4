/*
 * Holds an inspiration's like count and whether it is liked, both optional.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class InspirationLike(
    val likeCount: Int? = null,
    val liked: Boolean? = null
) : Serializable
