/*
 * Carries a brand id and an action; the title, url and imageUrl may be null.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class FavoriteMerchantUrlReq(
    val merchantBrandId: String,
    val title: String?,
    val url: String?,
    val action: String,
    val imageUrl: String?
) : Serializable
