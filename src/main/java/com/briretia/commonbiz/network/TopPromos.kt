/*
 * Holds total points and a text line; lastTotalPoints is marked transient, so serialization leaves
 * it out.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class TopPromos(
    val totalPoints: Int? = null,
    val textlineInfo: TextlineInfo? = null,
    @Transient var lastTotalPoints: Int? = null
) : Serializable {
    data class TextlineInfo(val id: String? = null, val textline: String? = null) : Serializable
}
