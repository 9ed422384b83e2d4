/*
 * Carries two nullable flags, hasBill and clearBill, each null when omitted at construction.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class BillsId(
    val hasBill: Boolean? = null,
    val clearBill: Boolean? = null
) : Serializable
