/*
 * Dismisses the activity's loading dialog and serves as the resend flow's finally step.
 */
package com.briretia.paylater.moudle.payment.confirm

import com.briretia.core.utils.LoadingDialogUtils

class ResendESignOtpHideLoading(
    private val activity: ConfirmPaymentNewActivity,
) : suspend () -> Unit {
    override suspend fun invoke() {
        LoadingDialogUtils.dismissLoadingDialog(activity)
    }
}
