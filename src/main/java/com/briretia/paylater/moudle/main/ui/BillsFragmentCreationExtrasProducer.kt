/*
 * Supplies the CreationExtras for a view model lookup. An explicit producer always wins. Otherwise
 * the lazily resolved owner's default extras are used, or Empty when the owner provides no default
 * factory.
 */
package com.briretia.paylater.moudle.main.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class BillsFragmentCreationExtrasProducer(
            private val extrasProducer: (() -> CreationExtras)?,
            private val ownerDelegate: Lazy<ViewModelStoreOwner>
        ) : () -> CreationExtras {
            override fun invoke(): CreationExtras {
                return extrasProducer?.invoke() ?: run {
                    // The Lazy owner is only resolved when no explicit producer was given.
                    val owner = ownerDelegate.value
                    if (owner is HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        CreationExtras.Empty
                    }
                }
            }
        }
