/*
 * Describes one bank by its code, name and logo URL.
 */
package com.briretia.commonbiz.network

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Bank(
    val bankCode: String?,
    val bankName: String?,
    val bankLogoUrl: String?,
    @Transient var isSelected: Boolean = false
) : Serializable
