/*
 * Open, Serializable carrier of order values; every field is optional, and setAsDefault is false
 * unless given.
 */
package com.briretia.thirdparty.data

import java.io.Serializable

open class OrderData(
    val amount: Double? = null,
    val clientSecret: String? = null,
    val pgRawOrderInfo: String? = null,
    val paymentMethodId: String? = null,
    val setAsDefault: Boolean = false
) : Serializable
