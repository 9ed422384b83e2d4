/*
 * Carries the reason for cancelling an order; the reason may be null.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class CancelOrderReq(
    val cancelReason: String?
) : Serializable
