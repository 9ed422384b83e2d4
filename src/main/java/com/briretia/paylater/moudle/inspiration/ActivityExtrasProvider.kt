/*
 * Supplies creation extras for view models scoped to a ComponentActivity, as a zero-argument
 * function.
 */
package com.briretia.paylater.moudle.inspiration

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val viewModelsOwner: ComponentActivity
) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A null producer falls back to the activity's default extras.
        return extrasProducer?.invoke()
            ?: viewModelsOwner.defaultViewModelCreationExtras
    }
}
