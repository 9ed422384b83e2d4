/*
 * Wraps an owner producer and calls it again on each invocation, without caching the result.
 */
package com.briretia.paylater.moudle.main.ui

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
