/*
 * Holds a merchant id with its favorite flag as a Java-serializable value.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class FavoriteResult(
    val merchantId: String,
    val isFavorite: Boolean
) : Serializable
