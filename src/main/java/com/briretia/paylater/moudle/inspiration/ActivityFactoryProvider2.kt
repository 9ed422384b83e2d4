/*
 * Identical to ActivityFactoryProvider: each invoke returns the default view model factory of the
 * held ComponentActivity, read at call time.
 */
package com.briretia.paylater.moudle.inspiration

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider2(private val viewModelsOwner: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return viewModelsOwner.defaultViewModelProviderFactory
    }
}
