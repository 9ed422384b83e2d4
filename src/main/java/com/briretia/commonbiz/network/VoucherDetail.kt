/*
 * Serializable voucher detail with an optional transaction id, redirect URL and lifecycle status.
 */
package com.briretia.commonbiz.network

import androidx.annotation.Keep
import java.io.Serializable

data class VoucherDetail(
    val transactionId: String?,
    val redirectUrl: String?,
    val status: VoucherStatus?
) : Serializable {
    /**
     * Keep stops code shrinking from removing or renaming these constants.
     */
    @Keep
    enum class VoucherStatus {
        ACTIVE,
        USED,
        EXPIRED
    }
}
