/*
 * Turns payment error codes from the server into PaymentError values and shows them through
 * showPaymentError. Binding errors are looked up first among binding-specific codes and then among
 * the general decline codes, while payment errors use only the decline codes. Both public methods
 * return whether something was shown, so a caller can fall back to its own handling when the code
 * is unknown or null.
 */
package com.briretia.paylater.moudle.paymentService

import com.briretia.commonbiz.R
import com.briretia.core.utils.ResourceUtils

/**
 * 支付场景错误映射器
 * 负责将特定的错误码映射为 UI 错误对象
 */
class PaymentErrorMapper {

    /**
     * 构建银行绑卡场景的错误
     */
    private fun buildBindingError(errorCode: String?, message: String?): PaymentError? {
        // An unknown or null code yields null, so showBindingError goes on to try the decline
        // codes.
        return when (errorCode) {
            "PMD_SYSTEM_ISSUE_BIND" -> {
                // System-issue popup for binding; PMD_SYSTEM_ISSUE_PAY builds one with the same
                // strings.
                PaymentError.PopupError(
                    title = ResourceUtils.getString(R.string.payment_system_issue_title),
                    message = ResourceUtils.getString(R.string.payment_system_issue_content),
                    okText = ResourceUtils.getString(R.string.got_it)
                )
            }

            "PMD_HIT_LIMITATION" -> {
                PaymentError.PopupError(
                    title = ResourceUtils.getString(R.string.payment_hit_limitation_title),
                    message = ResourceUtils.getString(R.string.payment_hit_limitation_content),
                    okText = ResourceUtils.getString(R.string.got_it)
                )
            }

            "PMD_WRONG_INFO" -> {
                // Only this case shows the server message as is; with a null message it gives
                // null, leaving the code to the caller.
                message?.let { PaymentError.ToastError(it) }
            }

            else -> null
        }
    }

    /**
     * 构建支付场景的通用拒绝错误
     */
    private fun buildDeclineError(errorCode: String?): PaymentError? {
        // Codes not listed here, and a null code, yield null and make both public methods return
        // false.
        return when (errorCode) {
            "PMD_INSUFFICIENT_FUND" -> {
                PaymentError.PopupError(
                    title = ResourceUtils.getString(R.string.payment_insufficient_fund_title),
                    message = ResourceUtils.getString(R.string.payment_insufficient_fund_content),
                    okText = ResourceUtils.getString(R.string.got_it)
                )
            }

            "PMD_ACCOUNT_SETTING" -> {
                PaymentError.PopupError(
                    title = ResourceUtils.getString(R.string.payment_account_setting_title),
                    message = ResourceUtils.getString(R.string.payment_account_setting_content),
                    okText = ResourceUtils.getString(R.string.got_it)
                )

            }

            "PMD_BANK_DECLINE",
            "PMD_FRAUD_STOLEN_CARD" -> {
                // A bank decline and a stolen-card fraud code show the same bank-decline popup.
                PaymentError.PopupError(
                    title = ResourceUtils.getString(R.string.payment_bank_decline_title),
                    message = ResourceUtils.getString(R.string.payment_bank_decline_content),
                    okText = ResourceUtils.getString(R.string.got_it)
                )

            }

            "PMD_SYSTEM_ISSUE_PAY" -> {
                PaymentError.PopupError(
                    title = ResourceUtils.getString(R.string.payment_system_issue_title),
                    message = ResourceUtils.getString(R.string.payment_system_issue_content),
                    okText = ResourceUtils.getString(R.string.got_it)
                )

            }


            else -> null
        }
    }

    /**
     * 展示绑定错误弹窗（先特定后通用）
     */
    fun showBindingError(errorCode: String?, message: String?): Boolean {
        // Example: "PMD_INSUFFICIENT_FUND" is not a binding code, so the first lookup gives null
        // and the decline popup is used; "PMD_WRONG_INFO" with a null message is null in both
        // lookups, so nothing is shown and false is returned.
        val error = buildBindingError(errorCode,message) ?: buildDeclineError(errorCode)
        error?.showPaymentError()
        return error != null
    }

    /**
     * 展示支付错误弹窗
     */
    fun showDeclineError(errorCode: String?): Boolean {
        // Binding-only codes such as "PMD_HIT_LIMITATION" are not checked here and give false.
        val error = buildDeclineError(errorCode)
        error?.showPaymentError()
        return error != null
    }
}
