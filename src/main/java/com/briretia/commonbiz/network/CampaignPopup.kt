package com.briretia.commonbiz.network

import java.io.Serializable

/**
 * A campaign shown as a popup on the home page; code identifies it.
 */
data class CampaignPopup(
    val code: String,
    val name: String? = null,
    val imageUrl: String? = null,
    val frequency: String? = null,
    val buttonImage: ButtonImage? = null,
    val buttonAction: ButtonAction? = null
) : Serializable {
    data class ButtonImage(val clickUrl: String? = null, val unclickUrl: String? = null) : Serializable
}
