/*
 * Hands view-model machinery its CreationExtras: the supplied producer's result when one is given,
 * otherwise the activity's default extras.
 */
package com.briretia.paylater.moudle.payment.confirm

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    /**
     * The null check runs on every call, so the producer is invoked afresh each time.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
