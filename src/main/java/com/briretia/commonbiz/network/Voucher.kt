/*
 * Holds one voucher parsed from JSON by Gson, with amounts kept as strings and validity as Long
 * values; voucherId, isSelected, isClaimed and isClaimable are var, so they can change after
 * parsing.
 */
package com.briretia.commonbiz.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Keep stops shrinking from renaming the fields Gson matches by name. The field target puts
 * SerializedName on the backing field Gson reads, so JSON keys voucherUserRecordId, id or
 * voucherId all fill voucherId.
 */
@Keep
data class Voucher(
    @field:SerializedName(value = "voucherUserRecordId", alternate = ["id", "voucherId"])
    var voucherId: String,
    val campaignId: String?,
    val applicableRange: String,
    val discount: String,
    val discountType: String,
    val discountedAmount: String,
    val minimalSpend: String,
    val maxDiscountAmount: String,
    val currency: String?,
    val displayName: String?,
    var isSelected: Boolean,
    val link: String?,
    val description: String?,
    val merchants: List<MerchantInfo>?,
    val minSpendDifference: String?,
    val status: String?,
    val statusBeforeSelection: String?,
    val type: String,
    val validFrom: Long,
    val validTo: Long,
    val activityCode: String?,
    val displayInMyVoucher: Boolean?,
    val shopType: String?,
    val applicableMerchantRange: String?,
    val applicableMerchantName: String?,
    val applicableMerchantLogoUrl: String?,
    val createTime: String?,
    val updateTime: String?,
    val isFirstOnly: Boolean?,
    val isNew: Boolean?,
    val daysExpiring: Int?,
    val applicableMerchantBrands: List<ApplicableMerchantBrands>?,
    val applicablePaymentMethod: ApplicablePaymentMethod?,
    var isClaimed: Boolean?,
    var isClaimable: Boolean?,
) : Serializable
