/*
 * Reward campaign entry with an optional points cost and voucher, typed as RewardData.
 */
package com.briretia.commonbiz.network

data class RewardCenterCampaign(
    val id: String?,
    val actionUrl: String?,
    val requiredPoints: Int?,
    val voucher: Voucher?
) : RewardData()
