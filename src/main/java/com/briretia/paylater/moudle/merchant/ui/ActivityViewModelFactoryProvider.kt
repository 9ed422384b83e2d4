/*
 * Wraps an activity as a function object that returns its default ViewModel factory each time it
 * is invoked.
 */
package com.briretia.paylater.moudle.merchant.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
