/*
 * Nullable data holder marked @Keep so code shrinking preserves it.
 */
package com.briretia.commonbiz.flutter

import androidx.annotation.Keep

@Keep
data class Params(
    val displayLogoUrl: String?,
    val isSelected: Boolean?,
    val count: Int?
)
