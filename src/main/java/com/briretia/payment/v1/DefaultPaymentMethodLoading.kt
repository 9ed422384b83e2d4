package com.briretia.payment.v1

import com.briretia.commonbiz.R
import com.briretia.core.utils.LoadingDialogUtils
import com.briretia.core.utils.ResourceUtils
import com.blankj.utilcode.util.ActivityUtils

internal class DefaultPaymentMethodLoading {
    suspend operator fun invoke() {
        // Shows loading on the top activity. DefaultPaymentMethodSuccess and
        // DefaultPaymentMethodFailure dismiss it.
        LoadingDialogUtils.showLoading(ActivityUtils.getTopActivity(), ResourceUtils.getString(R.string.loading))
    }
}
