/*
 * Holds an email address and a scenario string; only email stays mutable.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class VerifyEmailReq(
    var email: String,
    val scenario: String
) : Serializable
