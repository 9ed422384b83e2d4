/*
 * Serializable data record for a brand shape with non-null display fields plus nested vouchers,
 * tabs and tag info. Unlike MerchantBrand, which matches on id alone, equals here compares all
 * thirteen constructor properties. Two instances are equal only when every field agrees, including
 * nested lists. hashCode folds those same fields, so equal instances hash alike.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class MerchantBrandV3(
    val id: String,
    val displayName: String,
    val logoUrl: String,
    val imageUrl: String,
    val description: String?,
    val isFavorite: Boolean,
    val followerCount: Int,
    val offlineCount: Int,
    val tagInfo: TagInfo,
    val vouchers: List<Voucher>,
    val onlineMerchant: OnlineMerchant?,
    val tabs: List<MerchantTabContent>,
    val distance: String?,
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MerchantBrandV3) return false

        if (id != other.id) return false
        if (displayName != other.displayName) return false
        if (logoUrl != other.logoUrl) return false
        if (imageUrl != other.imageUrl) return false
        if (description != other.description) return false
        if (isFavorite != other.isFavorite) return false
        if (followerCount != other.followerCount) return false
        if (offlineCount != other.offlineCount) return false
        if (tagInfo != other.tagInfo) return false
        // List equality is element-wise and order-sensitive, so this result depends on how Voucher
        // and MerchantTabContent define equality.
        if (vouchers != other.vouchers) return false
        if (onlineMerchant != other.onlineMerchant) return false
        if (tabs != other.tabs) return false
        if (distance != other.distance) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next field's hash, in the same
        // field order as equals. A nullable field adds 0 when it is null, and Int overflow simply
        // wraps.
        var result = id.hashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + logoUrl.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        // The Boolean contributes 1 or 0. For example, when isFavorite is true, 1 is added after
        // the multiply.
        result = 31 * result + (if (isFavorite) 1 else 0)
        result = 31 * result + followerCount
        result = 31 * result + offlineCount
        result = 31 * result + tagInfo.hashCode()
        result = 31 * result + vouchers.hashCode()
        result = 31 * result + (onlineMerchant?.hashCode() ?: 0)
        result = 31 * result + tabs.hashCode()
        result = 31 * result + (distance?.hashCode() ?: 0)
        return result
    }
}
