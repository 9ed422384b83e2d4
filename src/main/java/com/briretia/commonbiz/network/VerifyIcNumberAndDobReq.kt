/*
 * Carries an IC number, a date-of-birth string and a token together.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class VerifyIcNumberAndDobReq(
    val icNumber: String,
    val dateOfBirth: String,
    val token: String
) : Serializable
