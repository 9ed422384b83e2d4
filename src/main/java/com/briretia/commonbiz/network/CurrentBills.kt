/*
 * Serializable snapshot of a bill: amount, due time, status and clear flag.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class CurrentBills(
    val outstandingBillAmount: String?,
    val dueDatetime: Long?,
    val dueDateString: String?,
    val status: String?,
    val clearBill: Boolean?
) : Serializable {
    /**
     * Compares exactly against "OVERDUE", so a null status or a different casing returns false.
     */
    fun isOverDue(): Boolean {
        return status == "OVERDUE"
    }
}
