/*
 * Serializable payment intent whose status, chargeId, method type and paymentMethod are non-null,
 * while every other field is nullable.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

/**
 * Java serialization works only if runtime values in additionalData are themselves serializable.
 */
data class PaymentIntent(
    val status: String,
    val chargeId: String,
    val clientSecret:String?,
    val paymentMethodType: String,
    val paymentMethodId: String?,
    val paymentReferenceId: String?,
    val paymentMethod: PaymentMethod,
    val actionForm: ActionForm?,
    val pgRawOrderInfo: String?,val amount:Number?,
    val requiresTds: Boolean?,
    val additionalData: Map<Any,Any>?,
    val switchStatus:String?
) : Serializable {}
