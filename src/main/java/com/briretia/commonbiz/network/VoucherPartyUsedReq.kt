/*
 * Serializable request carrying the transaction id of a voucher reported as used.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class VoucherPartyUsedReq(
    val transactionId: String,
) : Serializable
