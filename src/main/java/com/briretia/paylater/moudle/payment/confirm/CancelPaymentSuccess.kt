package com.briretia.paylater.moudle.payment.confirm

import com.briretia.core.utils.LoadingDialogUtils

internal suspend fun ConfirmPaymentActivity.onCancelPaymentSuccess(result: Any?) {
    // The result is unused; success only dismisses the dialog shown by onCancelPaymentStart.
    LoadingDialogUtils.dismissLoadingDialog(this@onCancelPaymentSuccess)
}
