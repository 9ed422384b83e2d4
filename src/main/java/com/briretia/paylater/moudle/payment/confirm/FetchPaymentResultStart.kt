/*
 * Shows the loading dialog while the payment result is fetched.
 */
package com.briretia.paylater.moudle.payment.confirm

import com.briretia.core.utils.LoadingDialogUtils

internal suspend fun ConfirmPaymentActivity.onFetchPaymentResultStart() {
    LoadingDialogUtils.showLoading(this)
}
