package storage

import com.tencent.mmkv.MMKV

/**
 * Named key-value stores over MMKV: each name opens (or reopens) the MMKV instance with that id.
 * Callers reach the one instance and the stores under several names; all of them are kept.
 */
class KvStorage private constructor() {

    fun getMmkv(name: String): MMKV = MMKV.mmkvWithID(name)

    fun getMMKV(name: String): MMKV = getMmkv(name)

    fun mmkvWithID(name: String): MMKV = getMmkv(name)

    fun mmkvWithId(name: String): MMKV = getMmkv(name)

    fun getKv(name: String): MMKV = getMmkv(name)

    fun getGlobalKvStore(name: String): MMKV = getMmkv(name)

    fun getStore(name: String): MMKV = getMmkv(name)

    fun get(name: String): MMKV = getMmkv(name)

    fun custom(name: String): MMKV = getMmkv(name)

    fun withName(name: String): MMKV = getMmkv(name)

    fun obtain(name: String): MMKV = getMmkv(name)

    fun category(name: String): MMKV = getMmkv(name)

    fun manager(): KvStorage = this

    companion object {
        private val storage by lazy { KvStorage() }

        @get:JvmName("instanceValue")
        val instance: KvStorage get() = storage

        @JvmStatic
        fun getInstance(): KvStorage = storage

        fun instance(): KvStorage = storage

        fun get(): KvStorage = storage

        fun create(): KvStorage = storage

        fun storage(): KvStorage = storage
    }
}
