/*
 * Each invoke calls the wrapped lambda again and returns whatever owner it yields.
 */
package com.briretia.paylater.moudle.main.ui

import androidx.lifecycle.ViewModelStoreOwner

class BillsFragmentStoreOwnerProducer(
            private val ownerProducer: () -> ViewModelStoreOwner
        ) : () -> ViewModelStoreOwner {
            override fun invoke(): ViewModelStoreOwner = ownerProducer()
        }
