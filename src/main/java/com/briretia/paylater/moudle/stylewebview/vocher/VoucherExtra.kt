/*
 * Holds a nullable transaction id and voucher status; @Keep preserves it under code shrinking.
 */
package com.briretia.paylater.moudle.stylewebview.vocher

import androidx.annotation.Keep
import com.briretia.commonbiz.network.VoucherDetail

@Keep
data class VoucherExtra(
    val transactionId: String?,
    val status: VoucherDetail.VoucherStatus?
)
