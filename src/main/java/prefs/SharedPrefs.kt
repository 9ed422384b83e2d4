/*
 * Wraps one private SharedPreferences file per instance, offering typed reads with caller-supplied
 * defaults, typed writes and key removal. The file name is fixed at construction from
 * InstanceMeta: the default instance gets a fixed name and any other instance appends its
 * instanceId, so their keys never mix. Writes use apply(), which updates memory at once and saves
 * to disk in the background, so an immediate read sees the new value but a save failure is not
 * reported.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences
import instance.InstanceMeta

class SharedPrefs(
    private val context: Context,
    private val instanceMeta: InstanceMeta
) {

    /**
     * Opened once per object and shared by every read and write below.
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences(prefsName(instanceMeta), Context.MODE_PRIVATE)

    fun readBoolean(key: String, default: Boolean): Boolean =
        preferences.getBoolean(key, default)

    fun readInt(key: String, default: Int): Int =
        preferences.getInt(key, default)

    fun readLong(key: String, default: Long): Long =
        preferences.getLong(key, default)

    fun readString(key: String, default: String?): String? =
        preferences.getString(key, default)

    fun readStringSet(key: String, defaultValue: Set<String>): Set<String>? =
        preferences.getStringSet(key, defaultValue)

    /**
     * Each write opens its own editor, so consecutive writes are separate commits.
     */
    fun writeBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun writeInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    fun writeLong(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }

    fun writeString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    fun writeStringSet(key: String, stringSet: Set<String>) {
        preferences.edit().putStringSet(key, stringSet).apply()
    }

    /**
     * Later reads of this key return the caller's default.
     */
    fun removeKey(key: String) {
        preferences.edit().remove(key).apply()
    }

    // ------------ INTERNAL -------------------------------------------------

    private fun prefsName(instanceMeta: InstanceMeta): String =
        if (instanceMeta.isDefaultInstance) {
            "pref_moe"
        } else {
            "pref_moe_${instanceMeta.instanceId}"
        }
}
