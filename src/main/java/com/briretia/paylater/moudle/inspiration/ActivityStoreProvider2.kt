/*
 * Same as ActivityStoreProvider: each invoke reads the held activity's ViewModelStore, so view
 * models are kept in that store.
 */
package com.briretia.paylater.moudle.inspiration

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider2(private val viewModelsOwner: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return viewModelsOwner.viewModelStore
    }
}
