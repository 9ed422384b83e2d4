/*
 * Pairs the idpResult personal info with the credit application modules; both may be null.
 */
package com.briretia.commonbiz.network

import com.briretia.commonbiz.user.PersonalInfo
import java.io.Serializable

data class NDIDCreditApplicationFlow(
    val idpResult: PersonalInfo? = null,
    val modules: List<CreditApplicationModule>? = null
) : Serializable
