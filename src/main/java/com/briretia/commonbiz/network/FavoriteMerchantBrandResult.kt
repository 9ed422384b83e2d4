/*
 * Holds a merchant brand id with its favorite flag as a Java-serializable value.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class FavoriteMerchantBrandResult(
    val merchantBrandId: String,
    val isFavorite: Boolean
) : Serializable
