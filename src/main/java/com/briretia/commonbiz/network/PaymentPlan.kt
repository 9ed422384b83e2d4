/*
 * Holds one product's instalment plan with its fees and bills, converts it to PaymentTenorData,
 * and checks payment-method support and processing-fee setup.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class PaymentPlan(
    val productId: String,
    val tenor: Int,
    val membershipFee: Double,
    val totalAmount: String,
    val payableAmount: String,
    val payTodayAmount: String,
    val processingFeeMsg: String?,
    val bills: List<Bill>,
    val processingFee: String?,
    val processingFeeRate: String?,
    val paymentMethodCondition: PaymentMethodCondition? = null,
) : Serializable {
    fun convertToPaymentTenorData(): PaymentTenorData {
        // Copies only the fee fields, bills and tenor, so fullyRefunded keeps its default of
        // false.
        return PaymentTenorData(
            processingFee, processingFeeRate, processingFeeMsg, bills, tenor
        )
    }

    fun isSupportPaymentMethod(paymentMethod: String?): Boolean {
        // With no condition, every method is accepted, including null.
        if (paymentMethodCondition == null) return true
        return paymentMethodCondition.avlPaymentMethodTypes.contains(paymentMethod)
    }

    fun configuredProcessingFee(): Boolean {
        return processingFee != null && processingFeeRate != null
    }

    fun hasValidProcessingFee(): Boolean {
        // A null rate is not equal to "0%", so it also returns true.
        return !processingFeeRate.equals("0%")
    }
}
