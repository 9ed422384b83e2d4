/*
 * Serializable page of recommended inspiration contents, with a nullable nextRequestId and update
 * count.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class InspirationResult(
    val nextRequestId: String?,
    val recommendedContents: List<InspirationContent>,
    val newUpdateCount: Int?,
) : Serializable
