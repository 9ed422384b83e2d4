/*
 * One product shown under a merchant brand: id, image, price, instalment text and action URL, all
 * optional.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class MerchantHomePageDivisionProducts(
    val id: String? = null,
    val imageUrl: String? = null,
    val price: String? = null,
    val instalmentInfo: String? = null,
    val actionUrl: String? = null
) : Serializable
