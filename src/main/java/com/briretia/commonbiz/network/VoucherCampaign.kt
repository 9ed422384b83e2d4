/*
 * Reward entry grouping vouchers under an id and claimed flag, with no vouchers by default.
 */
package com.briretia.commonbiz.network

data class VoucherCampaign(
    val id: String,
    val isClaimed: Boolean,
    val vouchers: List<Voucher> = emptyList()

) : RewardData()
