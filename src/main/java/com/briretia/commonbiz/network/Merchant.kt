/*
 * Merchant record mapped by Gson with all fields nullable; getPromoTagString builds a display tag,
 * preferring promoString and only otherwise deriving one from promo.
 */
package com.briretia.commonbiz.network

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Merchant(
    @SerializedName("actionUrl")
    val actionUrl: String?,
    @SerializedName("categoryName")
    val categoryName: String?,
    @SerializedName("displayName")
    val displayName: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("merchantId")
    val merchantId: String?,
    @SerializedName("merchantLogoUrl")
    val merchantLogoUrl: String?,
    @SerializedName("promo")
    val promo: Promo?,
    @SerializedName("promoString")
    val promoString: String?,
    @SerializedName("skuList")
    val skuList: List<MerchantSku>?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("version")
    val version: String?,
    @SerializedName("extra")
    val extra: String?,
) : Serializable {
    fun getPromoTagString(): String? {
        // Any non-null promoString, even an empty one, is returned as is, and promo is never read.
        promoString?.let { return it }
        // Inside the matched branches, promo is smart-cast to non-null because a non-null type was
        // found. The amount is inserted by its string form, so PERCENTAGE appends "% OFF" and
        // AMOUNT adds an "S$" prefix.
        return when (promo?.type) {
            "PERCENTAGE" -> {
                "${promo.amount}% OFF"
            }
            "AMOUNT" -> {
                "S$${promo.amount} OFF"
            }
            "MULTIPLE" -> {
                "Vouchers"
            }
            else -> {
                // A null promo, a null type or any unlisted type yields null rather than a default
                // label.
                null
            }
        }
    }
}
