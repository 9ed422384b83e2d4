/*
 * Reports a credit order status string together with an optional popup message.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class CheckCreditApplicationResult(
    val creditOrderStatus: String,
    val popUpMessage: String?
) : Serializable
