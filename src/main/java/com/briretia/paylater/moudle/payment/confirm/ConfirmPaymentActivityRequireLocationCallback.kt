/*
 * Receives a key from the location check and marks the caller as blocked before choosing a prompt.
 */
package com.briretia.paylater.moudle.payment.confirm

import com.briretia.core.utils.deviceinfo.module.location.LocationCompat
import kotlin.jvm.internal.Ref

internal class ConfirmPaymentActivityRequireLocationCallback(
    private val isBlock: Ref.BooleanRef,
    private val activity: ConfirmPaymentActivity,
) : ((String) -> Unit) {
    override fun invoke(it: String) {
        // isBlock is set for every key, including unrecognized keys, which show no prompt at all.
        isBlock.element = true
        when (it) {
            LocationCompat.serviceErrorKey -> activity.showGotoPermission(it)
            LocationCompat.permissionErrorKey -> activity.showGotoPermission(it)
            LocationCompat.requestKey -> activity.showRequestPermission()
        }
    }
}
