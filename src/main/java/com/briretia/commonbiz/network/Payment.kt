/*
 * Serializable payment record in which every field is nullable; amount is a BigDecimal for exact
 * decimals, and serializing it also serializes nested Bill and MerchantInfo values, which must
 * themselves be Serializable.
 */
package com.briretia.commonbiz.network

import java.io.Serializable
import java.math.BigDecimal

data class Payment(
    val paymentId: String?,
    val amount: BigDecimal?,
    val amountString: String?,
    val bills: List<Bill>?,
    val createTime: Long?,
    val currency: String?,
    val email: String?,
    val fullName: String?,
    val merchantInfo: MerchantInfo?,
    val mobileNumber: String?,
    val qrCode: String?,
    val qrCodePath: String?,
    val redirectUrl: String?,
    val shouldApply: String?,
) : Serializable
