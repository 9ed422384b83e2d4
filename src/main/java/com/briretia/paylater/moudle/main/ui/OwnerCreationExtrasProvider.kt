/*
 * Supplies view model creation extras from a lazily resolved store owner.
 */
package com.briretia.paylater.moudle.main.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtrasProvider(private val extrasProducer: (() -> CreationExtras?)?, private val owner: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {
    /**
     * It tries the caller's producer first, then the owner's defaults if the owner has a default
     * factory, and otherwise returns empty extras; reading owner.value resolves the lazy owner.
     */
    override fun invoke() = extrasProducer?.invoke()
        ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
