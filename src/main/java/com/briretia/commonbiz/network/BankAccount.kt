/*
 * Describes a saved bank account by masked number and bank details, with asDefault mutable so the
 * default flag can change in place.
 */
package com.briretia.commonbiz.network

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BankAccount(
    val bankAccountId: String?,
    val maskedAccountNo: String?,
    val bankCode: String?,
    val bankName: String?,
    val bankLogoUrl: String?,
    /**
     * is Default Bank
     */
    var asDefault: Boolean?
) : Serializable
