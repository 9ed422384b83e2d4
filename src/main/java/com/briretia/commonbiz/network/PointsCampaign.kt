/*
 * A points entry among a merchant page's reward lists, with its id, points text and action URL.
 */
package com.briretia.commonbiz.network

data class PointsCampaign(
    val id: String? = null,
    val points: String? = null,
    val actionUrl: String? = null
) : RewardData()
