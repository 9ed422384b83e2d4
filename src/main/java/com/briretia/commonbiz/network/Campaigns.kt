/*
 * Groups an optional floating button with an optional list of campaign popups.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class Campaigns(
    val floatingButton: FloatingButton? = null,
    val popUps: List<CampaignPopup>? = null
) : Serializable
