/*
 * Keeps one shared SingleEventLiveData of strings. getInstance creates it on the first call, and
 * later calls return the stored object.
 */
package com.briretia.paylater.moudle.main.ui

import com.briretia.core.network.SingleEventLiveData

class SingletonStringRequest : SingleEventLiveData<String>() {
    companion object {
        private var instance: SingletonStringRequest? = null

        fun getInstance(): SingletonStringRequest {
            val current = instance
            val target = current ?: SingletonStringRequest()
            instance = target
            return target
        }
    }
}
