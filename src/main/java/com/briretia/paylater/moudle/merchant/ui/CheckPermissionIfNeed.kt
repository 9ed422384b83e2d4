/*
 * Starts the location check on the merchant home page and sends every outcome key to
 * LocationPermissionResultHandler, which sets the shared isBlock flag.
 */
package com.briretia.paylater.moudle.merchant.ui

import com.briretia.core.utils.deviceinfo.module.location.LocationCompat
import kotlin.jvm.internal.Ref

suspend fun MerchantHomePageV3Activity.checkPermissionIfNeed(isBlock: Ref.BooleanRef) {
    LocationCompat.checkWithRequestLocation(this,LocationPermissionResultHandler(isBlock, this))
}
