/*
 * Holds one shared LiveData of string-keyed maps. getInstance creates it on the first call, and
 * later calls get the stored instance.
 */
package com.briretia.paylater.moudle.main.ui

import androidx.lifecycle.MutableLiveData

class SingletonMapLiveData : MutableLiveData<Map<String, Any>>() {
    companion object {
        private var instance: SingletonMapLiveData? = null

        fun getInstance(): SingletonMapLiveData {
            val current = instance
            val target = current ?: SingletonMapLiveData()
            instance = target
            return target
        }
    }
}
