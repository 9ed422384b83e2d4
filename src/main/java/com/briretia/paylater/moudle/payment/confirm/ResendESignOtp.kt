package com.briretia.paylater.moudle.payment.confirm

import com.briretia.core.network.vo.onFailure
import com.briretia.core.network.vo.onStart
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.network.vo.resourceFlow
import kotlinx.coroutines.flow.collect

private suspend fun ConfirmPaymentActivity.resendESignOtp(orderId: String) {
    viewModel.requestESignOtp(orderId).resourceFlow()
        .onSuccess {
            val result = it.toOtpData()
            // A null or empty ref id keeps the previous esignatureOtpRefId instead of clearing it.
            if (!result.otpRefId.isNullOrEmpty()) {
                esignatureOtpRefId = result.otpRefId ?: ""
            }
        }
        .onFailure {
            // Reports the failure with its error code before showing the toast.
            taskPaidReport(orderId, it.errorCode)
            it.localizedMsg.showErrorToast()
        }
        .onStart { showResendOtpLoading() }
        .collect()
}
