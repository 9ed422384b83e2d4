/*
 * Carries the location string for a voucher claim; @Keep preserves the class and its field under
 * shrinking.
 */
package com.briretia.commonbiz.network

import androidx.annotation.Keep

@Keep
data class ClaimVoucherReq(
    val location: String
)
