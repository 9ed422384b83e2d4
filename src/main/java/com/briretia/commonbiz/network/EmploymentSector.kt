package com.briretia.commonbiz.network

import java.io.Serializable

/**
 * Every field may be null, and each annotation string equals its property name.
 */
data class EmploymentSector(

    @field:id.c_2("value")
    val value: String?,
    @field:id.c_2("classification")
    val classification: String?,
    @field:id.c_2("source")
    val source: String?,
    @field:id.c_2("lastupdated")
    val lastupdated: String?
) : Serializable
