/*
 * Holds credit-application, KYC and payment state in one mutable, serializable record. Every
 * property has a default, so an instance can be built with no arguments and filled in field by
 * field.
 */
package com.briretia.commonbiz.network

import com.briretia.commonbiz.user.PersonalInfo
import com.briretia.core.network.data.ApiResponse
import com.briretia.paylater.moudle.payment.PaymentSource
import java.io.Serializable

/**
 * Java serialization of an instance fails unless each nested object that is set, such as the
 * payment or submit result, is itself serializable.
 */
data class UserInfoForBuryPoint(
    var type: String = "FULL_KYC",
    var creditCenterResult: String = "FULL_KYC",
    var paymentId: String? = "",
    var userStatus: String? = "",
    var cardInfo: String? = "",
    var userInfo: PersonalInfo? = null,
    var creditApplicationId: String? = null,
    var countryName: String? = null,
    var paymentSource: String? = PaymentSource.OTHERS.name,
    var payment: Payment? = null,
    var increaseCreditOrderId: String? = null,
    var dopaResult: NDIDDOPAResult? = null,
    var submitResult: ApiResponse<NDIDCreditApplicationResult>? = null,
    var extraModule: CreditApplicationModule? = null,
    var destination: String? = null,
    var creditResultStatus: String? = null,
    var kycProcessType: String = "NORMAL_KYC"
) : Serializable
