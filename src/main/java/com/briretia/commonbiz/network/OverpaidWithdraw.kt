package com.briretia.commonbiz.network

import java.io.Serializable

/**
 * The overpaid-withdraw part of the reminders. Kept as the server sends it, every key and value, so nothing is lost on the way to Flutter.
 */
class OverpaidWithdraw : HashMap<String, Any?>(), Serializable {
    fun convertToMap(): Map<String, Any?> = this
}
