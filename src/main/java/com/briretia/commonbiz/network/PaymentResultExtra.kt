/*
 * Serializable wrapper that carries the details of one order.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class PaymentResultExtra(
    val orderDetail: Order
) : Serializable
