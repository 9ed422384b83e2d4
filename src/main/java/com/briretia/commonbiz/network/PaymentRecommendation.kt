/*
 * Serializable holder for an optional title and list of recommended merchant brands.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class PaymentRecommendation(
    val recommendations: List<RecommendedMerchantBrandData>?,
    val title: String?
) : Serializable
