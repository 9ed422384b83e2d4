/*
 * Models one promotion recommendation: a type string plus two nullable merchant payloads.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class PromoRecommendation(
    val type: String,
    val merchantBrand: RecommendedMerchantBrand?,
    val merchantHomePageDivision: MerchantHomePageDivision?
) : Serializable {
    /**
     * Constant strings defined for comparison with the type field.
     */
    companion object {
        const val MERCHANT_BRAND = "MERCHANT_BRAND"
        const val MHP_DIVISION = "MHP_DIVISION"
    }
}
