/*
 * A bank account binding: IC number, bank code, optional user id, and whether to make it the
 * default.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class BindBankAccountReq(
    val icNumber: String,
    val bankCode: String,
    val userId: String?,
    val setAsDefault: Boolean
) : Serializable
