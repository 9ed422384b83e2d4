/*
 * Serializable result in which all four fields are nullable, so callers must handle a missing
 * identifier, status or user info.
 */
package com.briretia.commonbiz.network

import com.briretia.commonbiz.user.PersonalInfo
import java.io.Serializable

data class CreditApplicationResult(
    val creditApplicationId: String?,
    val increaseCreditOrderId: String?,
    val creditOrderStatus: String?,
    val userInfo: PersonalInfo?
) : Serializable
