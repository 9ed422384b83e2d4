/*
 * Gson model of one amount and year of assessment, both kept as nullable strings.
 */
package com.briretia.commonbiz.network

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Noas(
    @field:SerializedName("amount")
    val amount: String?,

    @field:SerializedName("yearofassessment")
    val yearofassessment: String?,
) : Serializable
