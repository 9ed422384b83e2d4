package com.briretia.commonbiz.network

import java.io.Serializable

/**
 * A merchant brand recommended on the payment result page; dataIndex is its place among the recommended brands.
 */
data class RecommendedMerchantBrand(
    val id: String,
    val displayName: String? = null,
    val imageUrl: String? = null,
    val logoUrl: String? = null,
    val actionUrl: String? = null,
    val actionUrl2: String? = null,
    val promoString: String? = null,
    val opsCategories: List<String>? = null,
    val hasOfflineMerchant: Boolean? = null,
    val hasEmptyOnlineOutlet: Boolean = false,
    val modelExtras: ModelExtras? = null,
    var dataIndex: Int = -1
) : Serializable {
    fun hasEmptyOnlineOutlet(): Boolean = hasEmptyOnlineOutlet
}
