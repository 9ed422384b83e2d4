/*
 * Serializable request where only paymentId may be null and paymentMethodType is always required.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class PaymentBindingInitReq(
    val paymentId: String?,
    val paymentMethodType: String
) : Serializable
