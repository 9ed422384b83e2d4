/*
 * Groups reward data under a type string; every list and cashbackInfo is nullable, so readers must
 * null-check each one before use.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class MHRewardItem(
    val type: String,
    val voucherCampaigns: MutableList<VoucherCampaign>?,
    val rewardCenterCampaigns: MutableList<RewardCenterCampaign>?,
    val pointsCampaigns: MutableList<PointsCampaign>?,
    val deals: MutableList<Deals>?,
    val cashbackInfo: CashbackInfo?
) : Serializable
