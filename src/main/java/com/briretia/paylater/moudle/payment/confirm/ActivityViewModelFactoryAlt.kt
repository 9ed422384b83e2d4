/*
 * Behaves like ActivityViewModelFactory: each call returns the activity's default
 * ViewModelProvider.Factory, with no caching or substitution.
 */
package com.briretia.paylater.moudle.payment.confirm

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryAlt(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
