/*
 * Groups a list of merchant brands under a single Long date.
 */
package com.briretia.commonbiz.network

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class HistoryGroup(val date: Long, val merchantBrands: List<MerchantBrand>) : Serializable
