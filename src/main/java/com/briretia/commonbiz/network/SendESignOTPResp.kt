/*
 * Serializable response carrying one required, non-null signId string.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class SendESignOTPResp(val signId: String) : Serializable
