/*
 * Serializable pair of a nullable action URL and nullable merchant ID.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class OnlineMerchant(val actionUrl: String?, val id: String?) : Serializable
