package com.briretia.commonbiz.network

import id.c_2
import java.io.Serializable

/**
 * Amount and year stay strings here and need parsing before any arithmetic.
 */
data class Noas(
    @field:c_2("amount")
    val amount: String?,

    @field:c_2("yearofassessment")
    val yearofassessment: String?,
) : Serializable
