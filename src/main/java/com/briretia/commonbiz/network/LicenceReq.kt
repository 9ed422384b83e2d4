/*
 * A serializable request that carries one non-null token string.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class LicenceReq(
    val token: String
) : Serializable
