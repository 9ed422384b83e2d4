/*
 * Connection snapshot; isNotMeter is true only for an unmetered connection.
 */
package com.briretia.paylater.helper

import java.io.Serializable

data class NetWorkStatus(val connected: Boolean, val metered: Boolean) : Serializable {
    fun isNotMeter(): Boolean {
        return connected && !metered
    }
}
