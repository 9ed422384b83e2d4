/*
 * Holds one non-null email string for an email validation request.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class EmailValidateReq(
    val email: String
) : Serializable {
}
