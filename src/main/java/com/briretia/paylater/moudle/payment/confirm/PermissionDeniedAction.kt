/*
 * Ignores the list of denied permissions and asks the activity to show the permission-settings
 * prompt under the permission error key.
 */
package com.briretia.paylater.moudle.payment.confirm

import com.briretia.core.utils.deviceinfo.module.location.LocationCompat

private class PermissionDeniedAction(
    private val activity: ConfirmPaymentActivity,
) : (List<String>) -> Unit {

    override fun invoke(list: List<String>) {
        activity.showGotoPermission(LocationCompat.permissionErrorKey)
    }
}
