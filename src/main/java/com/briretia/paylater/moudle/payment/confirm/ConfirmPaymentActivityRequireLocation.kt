/*
 * Runs the location check with a callback that sets isBlock and shows a permission prompt when
 * invoked.
 */
package com.briretia.paylater.moudle.payment.confirm

import com.briretia.core.utils.deviceinfo.module.location.LocationCompat
import kotlin.jvm.internal.Ref

suspend fun ConfirmPaymentActivity.requireLocation(isBlock: Ref.BooleanRef) {
    LocationCompat.checkWithRequestLocation(this, ConfirmPaymentActivityRequireLocationCallback(isBlock, this))
}
