/*
 * A promotion's type and amount, both as text and both optional.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class Promo(
    val type: String? = null,
    val amount: String? = null
) : Serializable
