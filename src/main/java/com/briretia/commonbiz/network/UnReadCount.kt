/*
 * Carries a single unread count, which is null unless it is set.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class UnReadCount(
    val unreadCount: Int? = null
) : Serializable
