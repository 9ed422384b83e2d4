/*
 * Shows a PaymentError to the user, as a failure toast or as a popup on the current top activity.
 */
package com.briretia.paylater.moudle.paymentService

import com.briretia.core.utils.LoadingDialogUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.view.CommonPopup
import com.blankj.utilcode.util.ActivityUtils

/**
 * 展示支付错误弹窗
 */
fun PaymentError.showPaymentError() {
    when (this) {
        is PaymentError.ToastError -> {
            LoadingDialogUtils.dismissLoadingDialog()
            // With a null message only the loading dialog is dismissed and no toast appears.
            message?.let { msg ->
                ToastHelper.showToast(msg, ToastType.FAIL)
            }
        }
        is PaymentError.PopupError -> {
            LoadingDialogUtils.dismissLoadingDialog()
            CommonPopup.Builder(ActivityUtils.getTopActivity())
                .setTitle(title)
                .apply {
                    // Content is set only when the message is non-null, leaving a title-only popup
                    // otherwise.
                    message?.let { setContent(it) }
                }
                .setEventName("ApplicationError")
                .setConfirmText(okText)
                .setCloseVisible(false)
                .show(ActivityUtils.getTopActivity())
        }
    }
}
