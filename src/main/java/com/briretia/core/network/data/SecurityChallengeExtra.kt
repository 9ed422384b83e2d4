/*
 * Serializable holder of a mobile number and an email, both nullable.
 */
package com.briretia.core.network.data

import java.io.Serializable

data class SecurityChallengeExtra(
    val mobileNumber: String?,
    val email: String?,
) : Serializable
