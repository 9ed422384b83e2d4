/*
 * Persists last-send timestamps in an MMKV store with the ID moudle_login, keyed by a
 * caller-supplied prefix plus a fixed suffix.
 */
package com.briretia.paylater.moudle.login.data

import storage.KvStorage

class VerifyTimeCache {
    private val storage = KvStorage.instance.mmkvWithID("moudle_login")
    private val loginKey = "Login"
    private val pwdKey = "Pwd"
    private val verifyTimeKeySuffix = "LAST_SEND_VERIFY_TIME"
    private val challengeKey = "Challenge"

    fun getLoginKey(): String {
        return loginKey
    }

    fun getVerifyTime(key: String): Long {
        // With the login key the stored name is LoginLAST_SEND_VERIFY_TIME, and a key never
        // written reads as 0.
        return storage.decodeLong(key + verifyTimeKeySuffix, 0)
    }

    fun setVerifyTime(key: String, time: Long) {
        storage.encode(key + verifyTimeKeySuffix, time)
    }

    fun getChallengeKey(): String {
        return challengeKey
    }
}
