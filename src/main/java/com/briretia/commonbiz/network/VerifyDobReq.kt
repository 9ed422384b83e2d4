/*
 * Serializable request pairing a date-of-birth string with a token, both non-null and required.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class VerifyDobReq(
    val dateOfBirth: String,
    val token: String
) : Serializable
