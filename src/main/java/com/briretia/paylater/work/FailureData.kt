/*
 * Wraps a possibly null message into WorkData under failure_msg, the key WorkerManager reads when
 * a worker fails.
 */
package com.briretia.paylater.work

fun String?.failureData(): WorkData {
    val pairs = arrayOf("failure_msg" to this)
    val dataBuilder = WorkData.Builder()
    for (pair in pairs) {
        dataBuilder.put(pair.first, pair.second)
    }
    return dataBuilder.build()
}
