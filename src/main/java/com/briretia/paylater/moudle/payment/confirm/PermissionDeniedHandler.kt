/*
 * Ignores the list of denied permissions and shows the go-to-permission prompt with the location
 * permission error key.
 */
package com.briretia.paylater.moudle.payment.confirm

import com.briretia.core.utils.deviceinfo.module.location.LocationCompat

class PermissionDeniedHandler(
    private val activity: ConfirmPaymentNewActivity,
) : (List<String>) -> Unit {

    override fun invoke(data: List<String>) {
        val reason = LocationCompat.permissionErrorKey
        activity.showGotoPermissionWith(reason)
    }
}
