/*
 * Works exactly like ActivityCreationExtras, returning the producer's CreationExtras when present
 * and falling back to the activity's defaults otherwise.
 */
package com.briretia.paylater.moudle.payment.confirm

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasAlt(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
