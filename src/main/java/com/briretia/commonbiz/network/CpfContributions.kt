/*
 * CPF contribution record mapped by Gson, with classification, source and last-update strings plus
 * a history list whose entries may themselves be null.
 */
package com.briretia.commonbiz.network

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CpfContributions(
    @SerializedName("classification") val classification: String?,
    @SerializedName("source") val source: String?,
    @SerializedName("lastupdated") val lastupdated: String?,
    @SerializedName("history") val history: MutableList<CpfContributionsHistory?>?
) : Serializable
