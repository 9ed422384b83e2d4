/*
 * Holds one order as read from the network, with its loan, bills, merchant, fees and applied
 * benefits, and is Serializable so it can travel as one object. Its methods only read these
 * fields: one reshapes the fee, tenor and bill data into a PaymentTenorData, and two report
 * whether points or vouchers were applied.
 */
package com.briretia.commonbiz.network

import androidx.annotation.Keep
import com.briretia.commonbiz.R
import com.briretia.core.utils.ResourceUtils
import com.briretia.paylater.moudle.main.ui.bill.BasePaylaterFragment
import com.briretia.paylater.utils.getCurrencySymbol
import java.io.Serializable

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class Order(
    val amountString: String?,
    val bills: List<Bill>?,
    val createTime: Long?,
    val createTimeString: String?,
    val currency: String,
    val daysPastDue: Int,
    val expireTime: Long?,
    val id: String,
    val loanAmount: String,
    val loanId: String,
    val loanStatus: String,
    val merchant: MerchantInfo,
    val merchantId: String,
    val nextDueAmount: Double,
    val nextDueDateTime: Long,
    val nextDueDateTimeString: String,
    val nextDueSeq: Int,
    val status: String,
    val tenor: Int,
    val userId: String,
    val voucherDiscount: String?,
    val appliedVoucherCount: Int?,
    val appliedAtomePlusPoints: Int?,
    val merchantActionUrl: String?,
    val newAddress: Boolean?,
    val repayInAdvanceDays: Int?,
    val canRepayInAdvance: Boolean?,
    val loanAgreementParam: String?,
    val atomePlusInfo: AtomePlusPayInfo?,
    val atomePlusDiscount: String?,
    val clientSecret: String?,
    val svReferenceId: String?,
    val revokeReason: String?,
    val totalAmount: String?,
    val processingFee: String?,
    val processingFeeRate: String?,
    val payableAmount: String?,
    val payableAmountDecimal: Double?,
    val firstOrder: Boolean?,
    val pgRawOrderInfo: String?,
    val signId: String?,
    val pendingRepayment: PendingRepayment?,
    val paymentMethodType: String?,
    val loanAgreements: List<LoanAgreement>?,
    val nextDueAmountString: String? = null,
    val orderState: BillState? = null
) : Serializable {
    /** Where an order of the bills list stands. */
    enum class BillState { ONGOING, OVERDUE, REPAID, REFUNDED, PARTIAL_REFUNDED }

    // The fee text is the currency symbol followed by processingFee, so a null fee gives the
    // symbol alone. A null bills list becomes an empty list. The firstOrder flag passed on comes
    // from comparing status with getOrderStatus(), not from the firstOrder property.
    fun convertToPaymentTenorData(): PaymentTenorData {
        val processingFee = getCurrencySymbol(currency) + this.processingFee.orEmpty()
        val processingFeeRate = this.processingFeeRate
        val tenor = this.tenor
        val firstBillFeeDesc = ResourceUtils.getString(R.string.merchant_home_free_processing_fee)
        val bills = this.bills ?: emptyList()
        val firstOrder = status == BasePaylaterFragment.Companion.getOrderStatus()
        return PaymentTenorData(
            processingFee,
            processingFeeRate,
            firstBillFeeDesc,
            bills,
            tenor,
            firstOrder
        )
    }

    // Null points count as zero, so this is true only for a positive count: null or 0 gives false,
    // 5 gives true.
    fun appliedAtomePlus(): Boolean {
        return (appliedAtomePlusPoints ?: 0) > 0
    }

    // Works like appliedAtomePlus: a null or zero voucher count gives false.
    fun appliedVoucher(): Boolean {
        return (appliedVoucherCount ?: 0) > 0
    }
}
