/*
 * Delivers each set or posted value at most once across all observers, using one shared pending
 * flag and a wrapper around every observer.
 */
package com.briretia.core.network

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

open class SingleEventLiveData<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    private fun dispatchPending(
        owner: SingleEventLiveData<T>,
        observer: Observer<in T>,
        t: T?,
    ) {
        // compareAndSet lets only the first observer reached after a set clear the flag and
        // receive the value; later observers, and redelivery of an old value on re-subscription,
        // find it false and skip.
        if (owner.pending.compareAndSet(true, false)) {
            observer.onChanged(t as T)
        }
    }

    override fun postValue(value: T?) {
        pending.set(true)
        super.postValue(value)
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    override fun observe(
        owner: LifecycleOwner,
        observer: Observer<in T>,
    ) {
        super.observe(owner, Observer { dispatchPending(this@SingleEventLiveData, observer, it) })
    }
}
