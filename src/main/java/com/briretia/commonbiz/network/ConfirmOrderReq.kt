/*
 * Wraps one PaymentActionReq as the action of an order confirmation.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class ConfirmOrderReq(
    val action: PaymentActionReq
) : Serializable
