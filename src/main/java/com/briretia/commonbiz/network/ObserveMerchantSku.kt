/*
 * Serializable SKU reference where SKUId is required and modelExtras and modelVersion are
 * nullable.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class ObserveMerchantSku(
    val SKUId: String,
    val modelExtras: String?,
    val modelVersion: String?
) : Serializable
