/*
 * Shows a failure-type toast with the pay_need_location_access string resource; the singleton
 * object keeps no state.
 */
package com.briretia.paylater.moudle.payment.confirm

import com.briretia.commonbiz.R
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType

object RequestPermissionToastAction : () -> Unit {
    override fun invoke() {
        ToastHelper.showToast(ResourceUtils.getString(R.string.pay_need_location_access), ToastType.FAIL)
    }
}
