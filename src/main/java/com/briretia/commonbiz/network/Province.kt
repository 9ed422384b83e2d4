/*
 * A province name with an optional code; searchLetters and unenable remain mutable.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class Province(
    val name: String,
    val code: String? = null,
    var searchLetters: String? = null,
    var unenable: Boolean = false
) : Serializable
