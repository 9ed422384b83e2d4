/*
 * Serializable picker data: nullable current year and month plus a nullable entry list.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class DatePickerData(
    val currentYear: Int?,
    val currentMonth: Int?,
    val data: List<DatePickerOriginData>?
) : Serializable
