/*
 * Wraps a GBPayCard with a tokenize flag that defaults to false.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class GBPayRequestData(
    val card: GBPayCard,
    val tokenize: Boolean = false
) : Serializable
