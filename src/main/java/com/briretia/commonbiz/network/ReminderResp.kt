/*
 * Carries the optional reminder sections of a response and flattens them, section by section, into
 * a string-keyed map built from each section's own map.
 */
package com.briretia.commonbiz.network

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReminderResp(
    @SerializedName("message")
    val message: Message?,
    @SerializedName("voucher")
    val voucher: VoucherReminder?,
    @SerializedName("atomePlus")
    val atomePlus: AtomePlus?,
    @SerializedName("overpaidWithdraw")
    val overpaidWithdraw: OverpaidWithdraw?,
    val following: Following?,
    val paymentPassword: PaymentPassword?
) : Serializable {
    fun convertToMap(): Map<String, Any?> {
        // All six keys are always put; an absent section is stored as a null value instead of
        // being left out, so readers see every key.
        return mutableMapOf<String, Any?>().apply {
            put("message", message?.convertToMap())
            put("voucher", voucher?.convertToMap())
            put("atomePlus", atomePlus?.convertToMap())
            put("overpaidWithdraw", overpaidWithdraw?.convertToMap())
            put("following", following?.convertToMap())
            put("paymentPassword", paymentPassword?.convertToMap())
        }
    }
}
