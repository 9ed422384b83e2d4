package com.briretia.commonbiz.db.entity

import androidx.annotation.Keep

/**
 * A campaign popup this user has been offered: its code, how often it may show, and the last time
 * it showed (epoch milliseconds as text; null before the first show).
 */
@Keep
data class CampaignEntity(
    val userId: String,
    val code: String,
    val frequency: String?,
    val showTime: String? = null
)
