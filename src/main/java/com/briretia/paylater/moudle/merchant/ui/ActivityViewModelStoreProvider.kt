/*
 * Wraps an activity as a function object that returns that activity's ViewModelStore whenever it
 * is invoked.
 */
package com.briretia.paylater.moudle.merchant.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
