/*
 * Payment creation request that holds the amount as a Double, plus the currency and merchant id.
 */
package com.briretia.commonbiz.network

import androidx.annotation.Keep

@Keep
class CreatePaymentReq(
    val amount: Double,
    val currency: String,
    val merchantId: String
)
