/*
 * Describes one supported scheme: a display name, a brand, optional logo and store URLs, and
 * optional amount bounds kept as strings.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class PaymentMethodSupportedSchemes(
    val displayName: String,
    val supportedBrand: String,
    val logoUrl: String?,
    val storePIUrl: String?,
    val minAmount: String?,
    val maxAmount: String?
) : Serializable {
    fun name(): String {
        return displayName
    }

    fun logo(): String?{
        return logoUrl
    }

    /**
     * minAmount() and maxAmount() sit beside the same-named properties and return them unchanged.
     */
    fun minAmount(): String?{
        return minAmount
    }
    fun maxAmount(): String?{
        return maxAmount
    }
}
