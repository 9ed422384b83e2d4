/*
 * Describes a cashback reward as nullable string fields, as one kind of RewardData.
 */
package com.briretia.commonbiz.network

data class CashbackInfo(
    val id: String?,
    val actionUrl: String?,
    val discount: String?,
    val minSpend: String?,
    val currency: String?,
) : RewardData()
