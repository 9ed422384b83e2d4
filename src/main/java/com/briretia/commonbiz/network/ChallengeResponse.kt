/*
 * Holds a single nullable token string as a Serializable response value.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class ChallengeResponse(
    val token: String?
): Serializable
