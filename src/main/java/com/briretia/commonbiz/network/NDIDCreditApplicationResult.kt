/*
 * Pairs the idpResult personal info with an NDIDDOPAResult; both may be null.
 */
package com.briretia.commonbiz.network

import com.briretia.commonbiz.user.PersonalInfo
import java.io.Serializable

data class NDIDCreditApplicationResult(
    val idpResult: PersonalInfo? = null,
    val dopaResult: NDIDDOPAResult? = null
) : Serializable
