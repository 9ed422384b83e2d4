/*
 * Pairs a merchant id with an action string in a Java-serializable value.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class FavoriteMerchantReq(
    val merchantId: String,
    val action: String
) : Serializable
