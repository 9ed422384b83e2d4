/*
 * Pairs a required title with a nullable list of PromoRecommendation entries.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class PromoRecommendationInfo(
    val title: String,
    val recommendations: List<PromoRecommendation>?
) : Serializable
