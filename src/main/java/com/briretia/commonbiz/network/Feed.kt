/*
 * Models one feed entry as Gson maps it from JSON, with each @SerializedName key matching its
 * property name; type is the only non-nullable field, and the rest hold optional blocks such as
 * categories, banners or merchant brand lists.
 */
package com.briretia.commonbiz.network

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Feed(
    @SerializedName("type")
    val type: String,
    @SerializedName("isContainer")
    val isContainer: Boolean?,
    @SerializedName("categories")
    val categories: List<Category>?,
    @SerializedName("dealBlock")
    val dealBlock: DealBlock?,
    @SerializedName("banners")
    val banners: List<Banner>?,
    @SerializedName("merchantBrand")
    val merchantBrand: MerchantBrand?,
    @SerializedName("followingMerchantBrands")
    val followingMerchantBrands: List<MerchantBrand>?,
    @SerializedName("selectedMerchantBrands")
    val selectedMerchantBrands: List<SelectedMerchantBrand>?
) : Serializable
