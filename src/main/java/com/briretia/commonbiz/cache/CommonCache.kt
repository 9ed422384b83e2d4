/*
 * Keeps app-wide flags, resource versions and paths in a key-value store named "common_cached",
 * through one shared instance from getInstance. Every typed getter and setter goes through
 * getValue and putValue, which choose the store's decode or encode call by the runtime type of the
 * default or value. The version check runs once, in init, when the instance is built. Visited
 * marks live only in an in-memory set and are never written to the store, while broadcast marks
 * and the other flags are stored.
 */
package com.briretia.commonbiz.cache

import com.blankj.utilcode.util.AppUtils
import storage.KvStorage

/**
 * The private constructor leaves getInstance as the only way to build one, so init's version
 * bookkeeping runs once per process.
 */
class CommonCache private constructor() {
    private val storage = KvStorage.getInstance().obtain("common_cached")

    /**
     * Holds keys of the form id + "_" + location; it starts empty in every process.
     */
    private val visitedKeys = mutableSetOf<String>()

    private val firstLaunchKey = "IS_FIRST_LAUNCH_APP"
    private var firstFavoriteKey = "IS_FIRST_FAVORITE_MERCHANT"

    private val webPluginMetadataKey = "WEB_PLUGIN_METADATA"
    private val fetchCampaignTimeKey = "FETCH_CAMPAIGN_TIME"

    // App版本控制相关key
    private val appVersionCodeKey = "APP_VERSION_CODE"
    /**
     * Stays -1 when the store had no code saved, so isAppVersionChanged is false on that launch.
     */
    private var savedVersionCode: Int = -1
    /**
     * Becomes 0 when AppUtils.getAppInfo() returns null.
     */
    private var currentVersionCode: Int = -1

    private val permissionsDialogKey = "IS_SHOWED_PERMISSIONS_DIALOG"
    private val inspirationCheckedKey = "IS_INSPIRATION_CHECKED"

    // Web资源缓存相关key
    private val webResourceVersionKey = "WEB_RESOURCE_VERSION"
    private val webResourcePathKey = "WEB_RESOURCE_LOCAL_PATH"
    private val webResourceLoadingKey = "WEB_RESOURCE_IS_LOADING"

    // LAN资源缓存相关key
    private val lanResourceVersionKey = "LAN_RESOURCE_VERSION"
    private val lanResourcePathKey = "LAN_RESOURCE_LOCAL_PATH"
    private val lanResourceLoadingKey = "LAN_RESOURCE_IS_LOADING"
    private val lanConfigPathKey = "LAN_RES_CONFIG_PATH"

    private val calligraphyCapabilityKey = "CAPABILITIES_CALLIGRAPHY"
    private val dynamicCapabilityKey = "CAPABILITIES_DYNAMIC"


    private val newParcelTrackingKey = "IS_NEW_PARCEL_TRACKING"

    /**
     * Broadcast keys join this prefix, id and location with no separator; id "7" and location
     * "home" give "BROADCAST_7home".
     */
    private val broadcastKeyPrefix = "BROADCAST_"

    /**
     * Runs once per instance. It reads the previous code, then overwrites it with the current one,
     * so isAppVersionChanged compares only against the last launch. A null from AppUtils.getAppInfo() stores 0.
     */
    init {
        // 初始化时读取保存的版本码并存入当前版本码
        savedVersionCode = storage.decodeInt(appVersionCodeKey, -1)
        currentVersionCode = AppUtils.getAppInfo()?.getVersionCode() ?: 0
        storage.encode(appVersionCodeKey, currentVersionCode)
    }

    /**
     * The default's runtime type picks the decoder, so it also fixes the type the key is read as.
     * Any other type throws IllegalArgumentException, and so does a null default, because null
     * matches no branch.
     */
    fun <T> getValue(key: String, default: T): T {
        val result: Any? = when (default) {
            is Long -> storage.decodeLong(key, default)
            is String -> storage.decodeString(key, default)
            is Int -> storage.decodeInt(key, default)
            is Boolean -> storage.decodeBool(key, default)
            is Float -> storage.decodeFloat(key, default)
            else -> {
                throw IllegalArgumentException("MMKV can't be get this type :$default")
            }
        }
        // T is erased, so this cast never fails at runtime; the fallback to default applies only
        // when the decoder itself returns null.
        return (result as? T) ?: default
    }

    /**
     * Accepts the same five types as getValue; any other value, including null, throws
     * IllegalArgumentException. Each branch's smart cast selects the store's matching encode
     * overload.
     */
    fun <T> putValue(key: String, value: T) {
        when (value) {
            is Long -> storage.encode(key, value)
            is String -> storage.encode(key, value)
            is Int -> storage.encode(key, value)
            is Boolean -> storage.encode(key, value)
            is Float -> storage.encode(key, value)
            else -> throw IllegalArgumentException("MMKV can't be this type")
        }
    }

    /**
     * Nothing in this class writes firstLaunchKey, so this reads true until a false is stored
     * under that key.
     */
    val isFirstLaunch: Boolean get() = getValue(firstLaunchKey, true)

    ///////////////////////////////////////////////////////////////////////////
    // App版本控制方法
    ///////////////////////////////////////////////////////////////////////////
    
    /**
     * 检查App是否进行了版本更新
     */
    val isAppVersionChanged: Boolean
        get() = savedVersionCode != -1 && savedVersionCode != currentVersionCode
    
    ///////////////////////////////////////////////////////////////////////////

    fun hasVisited(id: String, location: String): Boolean {
        // Example: id "7" and location "home" are checked as "7_home". The result is false after
        // clearVisited or a process restart.
        return visitedKeys.contains("${id}_$location")
    }

    /**
     * Unlike hasVisited, this is read from the store, so it survives restarts. It is false until
     * setBroadcastSent is called with the same id and location.
     */
    fun isBroadcastSent(id: String, location: String): Boolean {
        val key = "$broadcastKeyPrefix$id$location"
        return getValue(key, false)
    }

    fun setPermissionsDialogShown(isShown: Boolean) {
        putValue(permissionsDialogKey, isShown)
    }

    fun isPermissionsDialogShown(): Boolean {
        return getValue(permissionsDialogKey, false)
    }

    /**
     * Adding the same pair twice has no further effect, because the keys are held in a set.
     */
    fun markVisited(id: String, location: String) {
        visitedKeys.add("${id}_$location")
    }

    fun setBroadcastSent(id: String, location: String) {
        val key = "$broadcastKeyPrefix$id$location"
        putValue(key, true)
    }

    /**
     * Clears only the in-memory visited marks; stored broadcast flags are left as they are.
     */
    fun clearVisited() {
        visitedKeys.clear()
    }

    fun setPluginMetadata(data: String) {
        putValue(webPluginMetadataKey, data)
    }

    /**
     * Returns "" when no metadata has been saved.
     */
    fun getPluginMetadata(): String {
        return getValue(webPluginMetadataKey, "")
    }

    fun setCalligraphyCapability(enabled: Boolean) {
        putValue(calligraphyCapabilityKey, enabled)
    }

    fun isCalligraphyCapability(): Boolean {
        return getValue(calligraphyCapabilityKey, false)
    }

    fun setDynamicCapability(enabled: Boolean) {
        putValue(dynamicCapabilityKey, enabled)
    }

    fun isDynamicCapability(): Boolean {
        return getValue(dynamicCapabilityKey, false)
    }


    fun setNewParcelTracking(value: Boolean) {
        putValue(newParcelTrackingKey, value)
    }

    /**
     * 设置 Web 资源版本号
     */
    fun setWebResourceVersion(version: String) {
        putValue(webResourceVersionKey, version)
    }

    /**
     * 获取已存储的 Web 资源版本号
     */
    fun getWebResourceVersion(): String {
        return getValue(webResourceVersionKey, "") ?: ""
    }

    /**
     * 设置 Web 资源本地路径
     */
    fun setWebResourcePath(path: String) {
        putValue(webResourcePathKey, path)
    }

    /**
     * 获取 Web 资源本地路径
     */
    fun getWebResourcePath(): String {
        return getValue(webResourcePathKey, "") ?: ""
    }

    /**
     * 设置 Web 资源加载中状态
     */
    fun setWebResourceLoading(loading: Boolean) {
        putValue(webResourceLoadingKey, loading)
    }



    /**
     * 设置 LAN 资源版本号
     */
    fun setLanResourceVersion(version: String) {
        putValue(lanResourceVersionKey, version)
    }

    /**
     * 获取已存储的 LAN 资源版本号
     */
    fun getLanResourceVersion(): String {
        return getValue(lanResourceVersionKey, "") ?: ""
    }

    /**
     * 设置 LAN 资源本地路径
     */
    fun setLanResourcePath(path: String) {
        putValue(lanResourcePathKey, path)
    }

    /**
     * 获取 LAN 资源本地路径
     */
    fun getLanResourcePath(): String {
        return getValue(lanResourcePathKey, "") ?: ""
    }

    /**
     * 设置 LAN 资源加载中状态
     */
    fun setLanResourceLoading(loading: Boolean) {
        putValue(lanResourceLoadingKey, loading)
    }


    /**
     * 获取 LAN 配置资源本地路径
     */
    fun getLanConfigPath(): String {
        // No setter for this key exists in this class, so this returns "" unless something else
        // writes lanConfigPathKey.
        return getValue(lanConfigPathKey, "") ?: ""
    }

    fun setInspirationChecked(isChecked: Boolean) {
        putValue(inspirationCheckedKey, isChecked)
    }

    fun isInspirationChecked(): Boolean {
        return getValue(inspirationCheckedKey, false)
    }

    companion object {
        @Volatile
        private var INSTANCE: CommonCache? = null

        /**
         * The first unlocked read of the volatile field avoids locking once the instance exists.
         * The second check inside synchronized stops two threads from both constructing one. A
         * second construction would rerun init, read the code the first had just saved, and report
         * no version change.
         */
        fun getInstance(): CommonCache {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: CommonCache().also {
                    INSTANCE = it
                }
            }
        }
    }

}
