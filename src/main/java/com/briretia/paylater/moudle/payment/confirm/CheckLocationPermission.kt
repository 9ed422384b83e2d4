/*
 * Runs LocationCompat's location check with a callback that receives a key. Any key marks isBlock
 * for the caller. A service or permission error opens a settings prompt, and the request key opens
 * a request prompt.
 */
package com.briretia.paylater.moudle.payment.confirm

import com.briretia.core.utils.deviceinfo.module.location.LocationCompat
import kotlin.jvm.internal.Ref

internal suspend fun ConfirmPaymentNewActivity.checkLocationPermission(isBlock: Ref.BooleanRef) {
    LocationCompat.checkWithRequestLocation(
        this,
        {
            isBlock.element = true
            if (LocationCompat.serviceErrorKey == it) {
                showGotoPermissionWith(it)
            } else if (LocationCompat.permissionErrorKey == it) {
                showGotoPermissionWith(it)
            } else if (LocationCompat.requestKey == it) {
                showRequestPermissionWith()
            }
        },
    )
}
