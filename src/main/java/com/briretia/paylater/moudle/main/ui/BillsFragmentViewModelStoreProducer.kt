/*
 * Returns the resolved owner's view model store. The first invoke forces the Lazy, and later
 * invokes reuse the same owner.
 */
package com.briretia.paylater.moudle.main.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class BillsFragmentViewModelStoreProducer(
            private val ownerDelegate: Lazy<ViewModelStoreOwner>
        ) : () -> ViewModelStore {
            override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
        }
