/*
 * Serializable content holder with nullable type, title, body and button list.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class Cta(
    val type:String?,
    val title: String?,
    val content: String?,
    val buttons: List<Button>?
) : Serializable
