/*
 * Serializable merchant search hit whose equality and hash rest only on merchantId, while toString
 * still prints every field.
 */
package com.briretia.commonbiz.network

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SearchResult(
    @SerializedName("merchantId")
    val merchantId: String,
    @SerializedName("displayName")
    val displayName: String,
    @SerializedName("merchantLogoUrl")
    val merchantLogoUrl: String,
    @SerializedName("subCategoryName")
    val subCategoryName: String,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("actionUrl")
    val actionUrl: String,
    @SerializedName("isFavorite")
    var isFavorite: Boolean
) : Serializable {
    // Two results are equal when they refer to the same merchant.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SearchResult

        // Display fields and isFavorite are ignored, so two hits for merchant "m1" that differ
        // only in isFavorite are equal and count as one in a set.
        if (merchantId != other.merchantId) return false

        return true
    }

    /**
     * Matches equals; since the var isFavorite is left out, toggling it never changes the hash of
     * an entry already in a HashSet.
     */
    override fun hashCode(): Int {
        return merchantId.hashCode()
    }

    override fun toString(): String {
        return "SearchResult(merchantId=$merchantId, displayName=$displayName, merchantLogoUrl=$merchantLogoUrl, subCategoryName=$subCategoryName, imageUrl=$imageUrl, actionUrl=$actionUrl, isFavorite=$isFavorite)"
    }
}
