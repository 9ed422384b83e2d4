/*
 * Serializable merchant brand record whose two var fields, dataIndex and nextRequestId, default to
 * -1 and an empty string.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class InspirationMerchantBrand(
    val id: String?,
    val logoUrl: String?,
    val name: String?,
    val onlineOutletUrl: String?,
    val opsCategories: MutableList<String>,
    val hasOnlineOutlet: Boolean?,

    var dataIndex: Int = -1,
    var nextRequestId: String? = "",
) : Serializable
