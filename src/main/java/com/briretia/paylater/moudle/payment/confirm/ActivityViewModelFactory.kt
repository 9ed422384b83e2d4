/*
 * Supplies the activity's default ViewModelProvider.Factory, read from the activity on each call,
 * for creating view models.
 */
package com.briretia.paylater.moudle.payment.confirm

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactory(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
