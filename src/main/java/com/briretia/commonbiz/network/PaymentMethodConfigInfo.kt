package com.briretia.commonbiz.network

import java.io.Serializable

/**
 * Every field is non-null, and serializing requires each scheme element to be Serializable.
 */
data class PaymentMethodConfigInfo(
    val paymentMethodType: String,
    /**
     * Is the channel supported for binding
     */
    val bindable: Boolean,
    /**
     * Is the channel supported for activation
     */
    val linked: Boolean,
    val supportedSchemes: List<PaymentMethodSupportedSchemes>,
) : Serializable
