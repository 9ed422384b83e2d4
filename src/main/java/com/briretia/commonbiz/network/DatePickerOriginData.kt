/*
 * Pairs one integer year value with a list of integer months, and can be serialized.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class DatePickerOriginData(
    val yearName: Int,
    val month: List<Int>
) : Serializable
