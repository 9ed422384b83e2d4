package com.briretia.commonbiz.network

import id.c_2
import java.io.Serializable

/**
 * Every field may be null, including the noas list itself.
 */
data class NoaHistoryBasic(
    @field:c_2("classification")
    val classification: String?,

    @field:c_2("source")
    val source: String?,

    @field:c_2("lastupdated")
    val lastupdated: String?,

    @field:c_2("noas")
    val noas: List<Noas>?,
) : Serializable
