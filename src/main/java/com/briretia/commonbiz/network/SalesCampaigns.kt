/*
 * Serializable campaign with a claim flag and an optional voucher list, kept from shrinking.
 */
package com.briretia.commonbiz.network

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SalesCampaigns(val id: String, val isClaimed: Boolean, val vouchers: List<Voucher>?) :
    Serializable
