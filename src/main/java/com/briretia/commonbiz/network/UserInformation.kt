/*
 * Immutable, serializable record of an ID number, a full name and two photo strings, all nullable.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class UserInformation(
    val module: String?,
    val idNumber: String?,
    val fullName: String?,
    val idFrontPhoto: String?,
    val idHoldingPhoto: String?,
) : Serializable
