/*
 * Gson model of a record with classification, source, last-updated text and a list of Noas.
 */
package com.briretia.commonbiz.network

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable, so Gson leaves missing keys null.
 */
data class NoaHistoryBasic(
    @field:SerializedName("classification")
    val classification: String?,

    @field:SerializedName("source")
    val source: String?,

    @field:SerializedName("lastupdated")
    val lastupdated: String?,

    @field:SerializedName("noas")
    val noas: List<Noas>?,
) : Serializable
