/*
 * Carries the single non-null token string of an email OTP response.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class EmailOtpResp(
    val token: String
) : Serializable
