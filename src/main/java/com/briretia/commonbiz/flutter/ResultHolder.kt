/*
 * Holds ResultCallback, a fun interface, so a lambda can receive a single result of type T.
 */
package com.briretia.commonbiz.flutter

class ResultHolder {

    companion object {
    }

    fun interface ResultCallback<T> {
        fun onResult(result: T)
    }

}
