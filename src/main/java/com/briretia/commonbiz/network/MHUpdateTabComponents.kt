/*
 * Serializable holder pairing a required type string with five optional sections, any of which may
 * arrive null.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class MHUpdateTabComponents(
    val type: String,
    val offlineMerchants: List<OfflineOutlet>?,
    val picksInfo: MHPicksComponent?,
    val productsInfo: MHProductsComponent?,
    val rewardInfos: List<MHRewardItem>?,
    val contentTabs: List<MHContentTabs>?
): Serializable
