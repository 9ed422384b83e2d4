/*
 * A serializable result holding a license and a token, and either may be null.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class LicenseResult(
    val license: String?,
    val token: String?
) : Serializable
