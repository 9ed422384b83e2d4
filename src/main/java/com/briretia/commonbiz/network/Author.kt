/*
 * Holds an author's profile as nullable fields, where absent values stay null, and only isSelf can
 * be changed after construction.
 */
package com.briretia.commonbiz.network

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Author(
    val id: String?,
    val name: String?,
    val avatarUrl: String?,
    val type: String?,
    val status: String?,
    val atomeUserId: String?,
    val bio: String?,
    val website: String?,
    val externalWebsite: String?,
    val postContentCount: Int?,
    val likeCount: Int?,
    val merchantBrandId: String?,
    val onlineOutletUrl: String?,
    var isSelf: Boolean?,
) : Serializable
