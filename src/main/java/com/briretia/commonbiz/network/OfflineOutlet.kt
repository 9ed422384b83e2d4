/*
 * Serializable outlet where only id is required; @Keep stops shrinkers from removing or renaming
 * it.
 */
package com.briretia.commonbiz.network

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class OfflineOutlet(
    val address: String?,
    val displayName: String?,
    val id: String,
    val distance: String?,
) : Serializable
