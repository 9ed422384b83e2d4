package com.briretia.paylater.moudle.merchant.data

import com.briretia.commonbiz.network.MerchantBrand

/**
 * One visited brand in the visit history list; date (epoch millis) is set only on the first brand
 * of a day's group, which shows the date header.
 */
data class HistoryItem(val date: Long?, val brand: MerchantBrand)
