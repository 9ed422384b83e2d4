package com.briretia.commonbiz.network

import id.FieldName
import java.io.Serializable

/**
 * banners and merchantBrand may be null, but type is always present.
 */
data class Recommendation(
    @field:FieldName("banners")
    val banners: List<Banner>?,
    @field:FieldName("merchantBrand")
    val merchantBrand: MerchantBrand?,
    @field:FieldName("type")
    val type: String
) : Serializable
