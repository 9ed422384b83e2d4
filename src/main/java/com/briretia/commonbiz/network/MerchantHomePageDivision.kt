package com.briretia.commonbiz.network

import java.io.Serializable

/**
 * A merchant brand recommended with its picks or products; detail.type says which.
 */
data class MerchantHomePageDivision(
    val id: String,
    val displayName: String? = null,
    val logoUrl: String? = null,
    val promoString: String? = null,
    var followed: Boolean = false,
    val detail: Detail? = null
) : Serializable {
    data class Detail(
        val type: String? = null,
        var picks: MutableList<MerchantHomePageDivisionPicks>? = null,
        var products: MutableList<MerchantHomePageDivisionProducts>? = null
    ) : Serializable
}
