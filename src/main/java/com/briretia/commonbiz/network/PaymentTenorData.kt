/*
 * Serializable copy of a plan's fee, bill and tenor data, where bills, tenor, fee message and
 * refund flag can be changed.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class PaymentTenorData(
    val processingFee: String?,
    val processingFeeRate: String?,
    var processingFeeMsg: String?,
    var bills: List<Bill>,
    var tenor: Int,
    var fullyRefunded: Boolean = false
) : Serializable {
    fun configuredProcessingFee(): Boolean {
        return processingFee != null && processingFeeRate != null
    }

    fun hasValidProcessingFee(): Boolean {
        // A null rate also returns true, because null is not equal to "0%".
        return !processingFeeRate.equals("0%")
    }
}
