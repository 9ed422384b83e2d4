package com.briretia.commonbiz.network

import id.FieldName
import java.io.Serializable

/**
 * Neither value has a default or accepts null, so callers must supply both.
 */
data class PwdVerifyIdNumberRequest(
    @field:FieldName("idNumber")
    val idNumber: String,
    @field:FieldName("stageToken")
    val stageToken: String
) : Serializable
