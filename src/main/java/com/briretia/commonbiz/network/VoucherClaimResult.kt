/*
 * Serializable result telling whether a claim is allowed, with an optional transaction id.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class VoucherClaimResult(
    val canClaim: Boolean,
    val transactionId: String?,
) : Serializable
