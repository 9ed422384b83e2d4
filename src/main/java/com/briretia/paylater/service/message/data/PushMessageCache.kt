/*
 * Remembers the token and id pair that was last uploaded. The pair is stored as one comma-joined
 * string under a single key in a persistent key-value store.
 */
package com.briretia.paylater.service.message.data

import storage.KvStorage

class PushMessageCache {
    private val store = KvStorage.getInstance().getMMKV("push_message_cached")

    fun clear() {
        store.remove("firebase_token")
    }

    fun isCached(token: String, deviceId: String): Boolean {
        val data = "${token},$deviceId"
        return data == store.decodeString("firebase_token", "")
    }

    fun save(token: String, deviceId: String) {
        val data = "${token},$deviceId"
        store.encode("firebase_token", data)
    }
}
