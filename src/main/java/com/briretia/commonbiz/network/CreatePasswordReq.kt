/*
 * Request to set a payment password; stageToken is optional and defaults to null.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class CreatePasswordReq(
    val paymentPassword: String,
    val stageToken: String? = null
) : Serializable
