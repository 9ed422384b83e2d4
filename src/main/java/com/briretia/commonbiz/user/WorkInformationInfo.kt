/*
 * Holds employment and income details as nullable strings, and is Serializable so it can pass
 * through Java serialization.
 */
package com.briretia.commonbiz.user

import java.io.Serializable

data class WorkInformationInfo(
    val jobIndustry: String?,
    val position: String?,
    val occupation: String?,
    val workSince: String?,
    val monthlyIncome: String?,
    val payday: String?,
    val secondPayday: String?
) : Serializable
