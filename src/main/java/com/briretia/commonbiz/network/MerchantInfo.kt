/*
 * Holds merchant details decoded by Gson, with each property mapped to its JSON key and nullable,
 * so a missing key leaves null.
 */
package com.briretia.commonbiz.network

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization also requires the nested Consent and MerchantCusInfo types to be
 * Serializable.
 */
data class MerchantInfo(
    @SerializedName("actionUrl")
    val actionUrl: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("logoUrl")
    val logoUrl: String?,
    @SerializedName("coverUrl")
    val coverUrl: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("consents")
    val consents: List<Consent>?,
    @SerializedName("customizedContractUrl")
    val customizedContractUrl: String?,
    @SerializedName("merchantBrandId")
    val merchantBrandId: String?,
    @SerializedName("cusInfo")
    val cusInfo: MerchantCusInfo?,
) : Serializable
