/*
 * Serializable pair of a main string and a list of alternative strings, both nullable.
 */
package com.briretia.core.network.data

import java.io.Serializable

data class SecurityChallenge(
    val main: String?,
    val alternatives: List<String>?,
) : Serializable
