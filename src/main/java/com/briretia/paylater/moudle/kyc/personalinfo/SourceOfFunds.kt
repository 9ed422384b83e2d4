/*
 * Returns the four localized source-of-funds labels in a fixed order, read from resources anew on
 * each call.
 */
package com.briretia.paylater.moudle.kyc.personalinfo

import com.briretia.commonbiz.R
import com.briretia.core.utils.ResourceUtils

fun sourceOfFunds() = listOf(
    ResourceUtils.getString(R.string.kyc_personal_source_funds_employment),
    ResourceUtils.getString(R.string.kyc_personal_source_funds_sales_commission),
    ResourceUtils.getString(R.string.kyc_personal_source_funds_overseas_filipino_worker),
    ResourceUtils.getString(R.string.kyc_personal_source_funds_self_employment)
)
