/*
 * One contribution history entry; date, amount, month and employer all arrive as nullable strings,
 * so amount needs parsing before any arithmetic.
 */
package com.briretia.commonbiz.network

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CpfContributionsHistory(
    @SerializedName("date") val date: String?,
    @SerializedName("amount") val amount: String?,
    @SerializedName("month") val month: String?,
    @SerializedName("employer") val employer: String?
) : Serializable
