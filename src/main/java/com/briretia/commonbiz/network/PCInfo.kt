/*
 * Serializable value class holding five nullable strings, so callers must handle any of them being
 * absent.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class PCInfo(
    val pcBrand: String?,
    val logoUrl: String?,
    val confirmationNumber: String?,
    val paymentCode: String?,
    val displayName: String?
) : Serializable
