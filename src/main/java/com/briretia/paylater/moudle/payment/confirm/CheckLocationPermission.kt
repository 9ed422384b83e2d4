package com.briretia.paylater.moudle.payment.confirm

import com.briretia.core.utils.deviceinfo.module.location.LocationCompat
import kotlin.jvm.internal.Ref

private suspend fun ConfirmPaymentNewActivity.checkLocationPermission(isBlock: Ref.BooleanRef) {
    LocationCompat.instance.checkWithRequestLocation(
        this,
        {
            // Any reported key blocks, even one matching none of the three below.
            isBlock.element = true
            // Service and permission errors share one prompt; only the request key triggers the
            // request prompt.
            if (LocationCompat.instance.serviceErrorKey == it) {
                showGotoPermissionWith(it)
            } else if (LocationCompat.instance.permissionErrorKey == it) {
                showGotoPermissionWith(it)
            } else if (LocationCompat.instance.requestKey == it) {
                showRequestPermissionWith()
            }
        },
    )
}
