/*
 * Picks the view model factory: the resolved owner's default factory when the owner offers one,
 * otherwise the given fragment's own default factory.
 */
package com.briretia.paylater.moudle.main.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class BillsFragmentFactoryProducer(
            private val thisViewModels: Fragment,
            private val ownerDelegate: Lazy<ViewModelStoreOwner>
        ) : () -> ViewModelProvider.Factory {
            override fun invoke(): ViewModelProvider.Factory {
                // The owner is resolved on the first invoke. Later invokes reuse it through Lazy.
                val owner = ownerDelegate.value
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: thisViewModels.defaultViewModelProviderFactory
            }
        }
