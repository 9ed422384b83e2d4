/*
 * Shows a failure-styled toast saying location access is needed; as a stateless object, one
 * instance serves every caller.
 */
package com.briretia.paylater.moudle.payment.confirm

import com.briretia.commonbiz.R
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType

private object LocationRequiredToastAction : () -> Unit {

    override fun invoke() {
        ToastHelper.showToast(
            ResourceUtils.getString(R.string.pay_need_location_access),
            ToastType.FAIL,
        )
    }
}
