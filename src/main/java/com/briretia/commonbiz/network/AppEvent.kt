package com.briretia.commonbiz.network

import java.io.Serializable

/**
 * An app event posted to api/app-event, e.g. OPEN_APP from ANDROID, with optional data such as a referral.
 */
data class AppEvent(
    val eventType: String,
    val deviceType: String,
    val data: Any? = null
) : Serializable
