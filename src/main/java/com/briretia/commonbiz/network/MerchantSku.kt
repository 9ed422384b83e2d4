/*
 * Carries one merchant product entry decoded by Gson, with every property nullable.
 */
package com.briretia.commonbiz.network

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The image property is filled from either the imgUrl or the imageUrl JSON key.
 */
data class MerchantSku(
    @SerializedName("actionUrl")
    val actionUrl: String?,
    @SerializedName("imgUrl", alternate = ["imageUrl"])
    val imgUrl: String?,
    @SerializedName("productId")
    val productId: String?,
    @SerializedName("redirectUrl")
    val redirectUrl: String?,
    @SerializedName("extra")
    val extra: String?,
    @SerializedName("version")
    val version: String?,
) : Serializable
