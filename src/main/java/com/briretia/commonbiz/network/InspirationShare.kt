/*
 * Serializable share count whose requestState is transient, so Java serialization skips it and
 * restores false.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class InspirationShare(
    val shareCount: Int,
    @Transient
    var requestState: Boolean,
) : Serializable
