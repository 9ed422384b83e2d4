/*
 * Recommendation entry with nullable banners and merchant brand plus a required type string; Gson
 * maps each field by its explicit serialized name.
 */
package com.briretia.commonbiz.network

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Recommendation(
    @field:SerializedName("banners")
    val banners: List<Banner>?,
    @field:SerializedName("merchantBrand")
    val merchantBrand: MerchantBrand?,
    @field:SerializedName("type")
    val type: String
) : Serializable
