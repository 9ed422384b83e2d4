package com.briretia.commonbiz.network

import java.io.Serializable

/**
 * Wraps a list of MHRewardItem entries; the list itself cannot be null.
 */
data class RewardInfoWrapper(
    val rewardInfos: List<MHRewardItem>
) : Serializable
