/*
 * Serializable ID document type with optional placeholder and label pairs and a mutable hasBack
 * flag.
 */
package com.briretia.core.bridge.bean

import java.io.Serializable

data class IDType(
    val type: String,
    val displayName: String,
    val placeholderDrawable: Pair<String, String>? = null,
    val photoLabel: Pair<String, String>? = null,
    var hasBack: Boolean = false,
) : Serializable
