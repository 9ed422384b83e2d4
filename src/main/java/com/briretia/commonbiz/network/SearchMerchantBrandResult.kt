/*
 * Holds optional merchant brands and model extras, kept from code shrinking.
 */
package com.briretia.commonbiz.network

import androidx.annotation.Keep

@Keep
data class SearchMerchantBrandResult(val merchantBrands: List<MerchantBrand>?, val modelExtras: ModelExtras?)
