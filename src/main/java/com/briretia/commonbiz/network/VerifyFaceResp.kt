/*
 * Wraps a single token string in a serializable response value.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class VerifyFaceResp(val token : String) : Serializable
