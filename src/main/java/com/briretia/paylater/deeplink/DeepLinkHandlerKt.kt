/*
 * Provides a list-to-ArrayList copy and a main-thread coroutine scope shared across the app, with
 * a helper for delayed runs on it.
 */
package com.briretia.paylater.deeplink

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The copy has its own list structure but shares the same element objects.
 */
fun <E> List<E>.toArrayList(): ArrayList<E> {
    val result = ArrayList<E>()
    for (element in this) {
        result.add(element)
    }
    return result
}

/**
 * Not tied to any lifecycle, so work launched here is not cancelled when a screen closes.
 */
private val mainScope = CoroutineScope(Dispatchers.Main)

private val ioScope = CoroutineScope(Dispatchers.IO)

fun getMainScope() = mainScope

/**
 * Runs acton on the main thread after delay milliseconds.
 */
fun mainScopeLaunchDelayed(delay: Long, acton: () -> Unit) {
    mainScope.launch {
        delay(delay)
        acton.invoke()
    }
}
