/*
 * Request body with idNumber and stageToken; @SerializedName keeps the JSON keys fixed even if the
 * properties are renamed.
 */
package com.briretia.commonbiz.network

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PwdVerifyIdNumberRequest(
    @field:SerializedName("idNumber")
    val idNumber: String,
    @field:SerializedName("stageToken")
    val stageToken: String
) : Serializable
