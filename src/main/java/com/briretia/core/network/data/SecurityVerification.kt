/*
 * Serializable record of a scenario, its challenges, a token, a passed flag and contact details,
 * each nullable.
 */
package com.briretia.core.network.data

import java.io.Serializable

data class SecurityVerification(
    val scenario: String?,
    val challenges: List<SecurityChallenge>?,
    val token: String?,
    val passed: Boolean?,
    val data: SecurityChallengeExtra?,
) : Serializable
