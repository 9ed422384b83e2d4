/*
 * One pick shown under a merchant brand: id, image URL and action URL.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class MerchantHomePageDivisionPicks(
    val id: String? = null,
    val imageUrl: String? = null,
    val actionUrl: String? = null
) : Serializable
