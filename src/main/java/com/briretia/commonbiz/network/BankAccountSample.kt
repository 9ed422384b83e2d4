/*
 * Account preview where the masked number is required and the logo optional.
 */
package com.briretia.commonbiz.network

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BankAccountSample(
    val maskedAccountNo: String,
    val bankLogoUrl: String?
) : Serializable
