/*
 * Serializable response holding a single non-null Boolean result for current-email verification.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class VerifyCurrentEmailResp(
    val result: Boolean,
) : Serializable
