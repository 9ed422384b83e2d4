/*
 * Implements the Pigeon key-value API so Flutter can read and write typed values in CommonCache.
 * Strings go to CommonCache directly, and the other types pass through matching read and write
 * helpers. Integers travel as Long on both paths.
 */
package com.briretia.commonbiz.flutter

import com.briretia.boost.PigeonUtils
import com.briretia.commonbiz.cache.CommonCache

class FlutterPreferenceBridge : PigeonUtils.KvApi {

    override fun setInt(value: Long, key: String) {
        writeLong(value, key)
    }

    override fun setDouble(value: Double, key: String) {
        writeDouble(value, key)
    }

    override fun setBool(value: Boolean, key: String) {
        writeBoolean(value, key)
    }

    override fun getDouble(key: String, defaultVal: Double): Double? {
        return readDouble(key, defaultVal)
    }

    override fun getStr(key: String, defaultVal: String): String {
        return CommonCache.getInstance().getValue(key, defaultVal)
    }

    override fun setStr(value: String, key: String) {
        CommonCache.getInstance().putValue(key, value)
    }

    override fun getBool(key: String, defaultVal: Boolean): Boolean? {
        return readBoolean(key, defaultVal)
    }

    override fun getInt(key: String, defaultVal: Long): Long? {
        return readLong(key, defaultVal)
    }

    fun writeBoolean(value: Boolean, key: String) {
        CommonCache.getInstance().putValue(key, value)
    }

    fun readBoolean(key: String, defaultValue: Boolean): Boolean {
        return CommonCache.getInstance().getValue(key, defaultValue)
    }

    fun readDouble(key: String, defaultValue: Double): Double {
        return CommonCache.getInstance().getValue(key, defaultValue as Number).toDouble()
    }

    fun readLong(key: String, defaultValue: Long): Long {
        // Uses the same Number lookup as readDouble, and toLong truncates any fraction, so a
        // stored Double 2.9 reads as 2.
        return CommonCache.getInstance().getValue(key, defaultValue as Number).toLong()
    }

    fun writeDouble(value: Double, key: String) {
        CommonCache.getInstance().putValue(key, value)
    }

    fun writeLong(value: Long, key: String) {
        CommonCache.getInstance().putValue(key, value)
    }

}
