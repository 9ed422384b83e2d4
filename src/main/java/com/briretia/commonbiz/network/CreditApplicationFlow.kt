/*
 * Serializable container for a credit application: its identifier, credit and payment details,
 * optional user info, and modules grouped as a nested list of lists.
 */
package com.briretia.commonbiz.network

import com.briretia.commonbiz.user.CreditInfoNewFlow
import com.briretia.commonbiz.user.PersonalInfo
import java.io.Serializable

data class CreditApplicationFlow(
    var type: String?,
    var creditCenterResult: String?,
    val creditInfoNewFlow: CreditInfoNewFlow,
    val paymentMethodInfo: PaymentMethodInfo,
    var userInfo: PersonalInfo?,
    val creditApplicationId: String,
    var modules: List<List<CreditApplicationModule>>?
) : Serializable
