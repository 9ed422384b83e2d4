/*
 * Serializable bundle of KYC state with every field nullable: application id, module, submission
 * response and progress-bar total.
 */
package com.briretia.commonbiz.network

import com.briretia.core.network.data.ApiResponse
import java.io.Serializable

data class NativeToFlutterKycData(
    val creditApplicationId: String?,
    val module: CreditApplicationModule?,
    val submitResult: ApiResponse<NDIDCreditApplicationResult>?,
    val appProgressBarTotal: Int?,
) : Serializable
