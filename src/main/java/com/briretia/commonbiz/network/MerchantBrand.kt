/*
 * Serializable data record for one merchant brand. The actionType getter maps the redirectType
 * string onto the nested enum by comparing it with each constant's name, and isToWebShow builds on
 * that result. Equality and hashing use only id, so instances that differ in fields such as
 * isFavorite, hasContent or dataIndex still match in sets and maps.
 */
package com.briretia.commonbiz.network

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MerchantBrand(
    val actionUrl: String?,
    val actionUrl2: String?,
    val description: String?,
    val displayName: String?,
    val hasOfflineMerchant: Boolean = false,
    val id: String,
    val imageUrl: String?,
    var isFavorite: Boolean = false,
    val logoUrl: String? = null,
    val modelExtras: ModelExtras?,
    val opsCategories: List<String>? = null,
    val promoString: String?,
    val cashbackInfo: String? = null,
    val pointsInfo: String? = null,
    val onlineMerchant: OnlineMerchant? = null,
    var hasContent: Boolean = false,
    val hasSku: Boolean = false,
    val salesCampaigns: List<SalesCampaigns>?,
    var updated: Boolean?,
    val redirectType: String?,
    val distance: String?,
    val products: List<Sku>?,
    var dataIndex: Int = -1
) : Serializable {
    /**
     * The mapping is recomputed on every read. The comparison is exact and case-sensitive:
     * redirectType "WEBSITE" gives WEBSITE, while null, "website" or any unlisted string falls
     * through to UNKNOWN.
     */
    val actionType: MerchantBrandActionType
        get() {
            if (redirectType == MerchantBrandActionType.WEBSITE.name) {
                return MerchantBrandActionType.WEBSITE
            } else if (redirectType == MerchantBrandActionType.MERCHANT_HOMEPAGE.name) {
                return MerchantBrandActionType.MERCHANT_HOMEPAGE
            }
            return MerchantBrandActionType.UNKNOWN
        }

    fun isToWebShow(): Boolean {
        return actionType == MerchantBrandActionType.WEBSITE
    }

    // Brands are identified by id only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as MerchantBrand
        if (id != other.id) return false
        return true
    }

    /**
     * Hashes id alone to stay consistent with the id-only equals, so equal brands always share a
     * hash.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    enum class MerchantBrandActionType(value: String) {
        MERCHANT_HOMEPAGE("MERCHANT_HOMEPAGE"),
        WEBSITE("WEBSITE"),
        UNKNOWN("UNKNOWN")
    }
}
