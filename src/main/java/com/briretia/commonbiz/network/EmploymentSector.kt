/*
 * Four nullable strings describing an employment sector, each bound by Gson to its JSON key.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class EmploymentSector(

    @field:com.google.gson.annotations.SerializedName("value")
    val value: String?,
    @field:com.google.gson.annotations.SerializedName("classification")
    val classification: String?,
    @field:com.google.gson.annotations.SerializedName("source")
    val source: String?,
    @field:com.google.gson.annotations.SerializedName("lastupdated")
    val lastupdated: String?
) : Serializable
