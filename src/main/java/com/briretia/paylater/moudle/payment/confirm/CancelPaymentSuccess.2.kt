package com.briretia.paylater.moudle.payment.confirm

import com.briretia.core.utils.LoadingDialogUtils

/**
 * The returned callback ignores the result value and only dismisses the loading dialog.
 */
fun ConfirmPaymentNewActivity.cancelPaymentSuccess(): suspend (Any?) -> Unit = {
    LoadingDialogUtils.dismissLoadingDialog(this)
}
