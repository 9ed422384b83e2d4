/*
 * Pairs a merchant brand id with an action string, both non-null.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class FavoriteMerchantBrandReq(
    val merchantBrandId: String,
    val action: String
) : Serializable {
}
