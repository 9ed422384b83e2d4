/*
 * Loads a resource package from the configured hotfix path as DynamicResources and tells listeners
 * whether to use it. loadResource first tries a properties cache in the cache directory, which
 * storeDiff writes with the strings that differ between the hotfix package and the installed APK
 * for one locale. If the cache is unusable, it falls back to the whole package when its package
 * time is newer than the APK's. Listeners live in a companion map keyed by DynamicResources. A
 * single-thread executor fills a per-locale translation map that getResourceMap reads under the
 * same instance lock; init must run before requireInstance.
 */
package hotfix

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.AssetManager
import android.os.Build
import android.text.TextUtils
import com.briretia.dynamic_resource.ResConfig
import logging.Logger
import dynamicresource.DynamicResources
import dynamicresource.TextItem
import util.LocaleUtils
import util.PropertiesUtils
import org.json.JSONObject
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.util.Locale
import java.util.Properties
import java.util.concurrent.Executors

/**
 * Construction loads the config and builds the hotfix resources at once, so the config and the
 * package file must already be in place when init runs.
 */
class HotfixResourceManager private constructor(private val context: Context) {

    companion object {
        /**
         * ResourceListener.register adds entries and detachResource removes them; the map itself
         * has no locking.
         */
        private val resourceListeners: MutableMap<DynamicResources, ResourceListener> = mutableMapOf()
        fun getListeners() = resourceListeners

        @SuppressLint("StaticFieldLeak")
        private var instance: HotfixResourceManager? = null
        /**
         * Only the first call creates the instance; later calls, even with another context, are
         * ignored. "Success" is logged only when the hotfix resources could be built.
         */
        fun init(context: Context) {
            if (instance == null) {
                instance = HotfixResourceManager(context)
                Logger.log("dynamic resource init ${if (instance?.hotfixResources != null) "Success" else "Failed"} !!!")
            }
        }

        /**
         * Throws NullPointerException if init has not run yet.
         */
        fun requireInstance() = instance!!

        fun getHtmlFormatLines(manager: AssetManager) = readLines(manager, "html-format")

        /**
         * Empty lines are dropped, and any Throwable while opening or reading yields null.
         */
        private fun readLines(manager: AssetManager, path: String): List<String>? {
            return try {
                val inputStream = manager.open(path)
                val bufferedReader = BufferedReader(InputStreamReader(inputStream))
                val lines = bufferedReader.readLines().filter { it.isNotEmpty() }
                bufferedReader.close()
                lines
            } catch (e: Throwable) {
                null
            }
        }

        /**
         * The value is parsed only when it is non-empty and all digits: "1700" gives 1700, "17a"
         * gives 0. A missing asset or an overflowing number is caught, logged, and also gives 0.
         */
        fun loadPackageTime(manager: AssetManager, packageTimePath: String): Long {
            try {
                val packageTimeProperties = manager.open(packageTimePath)
                val properties = PropertiesUtils.loadStream(packageTimeProperties)
                return (properties["package-time"] as? String)?.run {
                    if (isNotEmpty() && TextUtils.isDigitsOnly(this)) {
                        toLong()
                    } else 0L
                } ?: 0L
            } catch (e: Throwable) {
                Logger.error("load pakcage time failed !!", e)
                return 0L
            }
        }

        /**
         * Returns "" when the asset can't be read or package-name is missing or empty.
         */
        fun loadPackageName(assets: AssetManager): String {
            val properties = try {
                PropertiesUtils.loadStream(assets.open("package.properties"))
            } catch (e: Throwable) {
                null
            }

            properties?.run {
                (this["package-name"] as? String)?.takeIf { it != "" }?.let { return it }
            }

            return ""
        }
    }

    /**
     * Read once; renewResources and storeDiff load fresh copies for their own use without
     * replacing this field.
     */
    private val config: ResConfig? = ResConfig.loadConfig(context)

    /**
     * Maps a locale key to resource name and text. It is written by refreshLocaleCache on the
     * executor and read by getResourceMap, both under this instance's monitor.
     */
    private val resourcesByLocale = mutableMapOf<String, MutableMap<String, String>>()

    /**
     * One thread, so queued refreshes run one at a time in submission order.
     */
    private val refreshExecutor = Executors.newSingleThreadExecutor()

    private var cachedProperties: Properties? = null
    private var hotfixResources: DynamicResources? = null
    /**
     * Package name cached by resolveResourcePath.
     */
    private var resourcePath: String? = null

    init {
        hotfixResources = buildHotfixResources(config)
    }

    /**
     * The hotfix package's resources, for a config that names an existing package and whose
     * environment matches; otherwise null.
     */
    private fun buildHotfixResources(config: ResConfig?): DynamicResources? {
        Logger.log("testing dynamic path = ${config?.hotfixPath}, if path is null, init failed!!")
        // Needs a non-empty path and a met environment; a missing or zero-length file is only
        // logged and yields null.
        if (config != null && !config.hotfixPath.isNullOrEmpty() && config.isEnvMeet()) {
            val file = File(config.hotfixPath)
            if (!file.exists() || file.length() <= 0L) {
                Logger.log("init Failed !! testing dynamic File isExists = ${file.exists()}, length = ${file.length()}, permission car w/r : ${file.canWrite()}/${file.canRead()}")
            } else {
                return DynamicResources
                    .Builder
                    .from(context)
                    .apply {
                        setApkPath(config.hotfixPath)
                        setAppPackageName(resolveResourcePath())
                    }.build()
            }
        }
        return null
    }

    /** Rebuilds the hotfix resources from the config stored now and loads them again. */
    fun renewResources() {
        // The config field is not updated here, so updateConfiguration still diffs against the
        // path read at construction.
        hotfixResources = buildHotfixResources(ResConfig.loadConfig(context))
        loadResource()
    }

    /**
     * The listener bound to this resource hears false before it is dropped. storeDiff uses this on
     * its temporary resources.
     */
    private fun detachResource(resource: DynamicResources): Map<String, TextItem>? {
        resourceListeners[resource]?.onResourceReady(false)
        resourceListeners.remove(resource)
        return resource.entries
    }

    /**
     * A non-empty in-memory copy wins over the file; any load failure yields null.
     */
    private fun readCache(): Properties? {
        val cached = cachedProperties
        val properties = kotlin.runCatching {
            if (cached?.isNotEmpty() == true) {
                cached
            } else PropertiesUtils.loadFile(cachePath)
        }.getOrNull()

        // A copy is kept, so later calls skip the file until storeDiff writes a new one.
        properties?.let { cachedProperties = Properties().apply { putAll(it) } }
        return properties
    }

    /**
     * Lines are joined without separators. Null is returned when there are no hotfix resources,
     * the asset can't be opened, or it is empty; malformed JSON throws JSONException to the
     * caller.
     */
    private fun readJsonAsset(path: String): JSONObject? {
        val input =  kotlin.runCatching {
            hotfixResources?.assets?.open(path)
        }.getOrNull()

        val text = input?.run {
            val builder = StringBuffer()
            BufferedReader(InputStreamReader(this)).use { reader ->
                reader.lineSequence().forEach { line ->
                    builder.append(line)
                }
            }
            close()
            builder.toString()
        }

        return if(text?.isNotEmpty() == true)
            JSONObject(text) else null
    }

    /**
     * Only called once hotfixResources is known to be non-null. The times must be strictly newer:
     * hotfix 200 against APK 100 signals ready, while equal times give false.
     */
    private fun loadFromApk(apkPackageTime: Long): Boolean {
        val assets = hotfixResources!!.assets
        val hotfixPackageTime = loadPackageTime(assets, "package.properties")
        return when {
            hotfixPackageTime > apkPackageTime -> {
                Logger.log("loadFromApk all data")
                resourceListeners[hotfixResources]?.onResourceReady(true)
                true
            }
            else -> {
                Logger.log("loadFormApk : hotfixPackageTime($hotfixPackageTime) < apkPackageTime($apkPackageTime), give up replace data")
                false
            }
        }
    }

    /**
     * More than two entries are required, because package-time and cache-locale always take two.
     * The cached time must be newer than the APK's, and cache-locale must equal the hotfix
     * configuration's bare language code.
     */
    private fun loadFromCache(apkPackageTime: Long): Boolean {
        val properties = readCache()
        if (properties != null && properties.size > 2) {
            val hotfixPackageTime = properties["package-time"]?.let { it as? String }?.toLongOrNull() ?: 0L
            val pLocale = properties["cache-locale"]
            if (hotfixPackageTime > apkPackageTime) {
                val cLocale = hotfixResources?.configuration?.run { locale.language }
                if (cLocale != null && cLocale == pLocale) {
                    val dynamicData = mutableMapOf<Int, String>()
                    // Only all-digit keys with non-empty text become ids: "2131689472"="Hi" maps
                    // 2131689472 to "Hi", while package-time and cache-locale are skipped. A digit
                    // key beyond Int range throws, which loadResource catches.
                    properties.forEach { (key, value) ->
                        val resId = (key as? String)
                        val text = value as? String
                        if (resId != null && TextUtils.isDigitsOnly(resId) && !text.isNullOrEmpty()) {
                            dynamicData[resId.toInt()] = text
                        }
                    }
                    Logger.log("loadFromCache language = $cLocale size = ${dynamicData.size}")
                    resourceListeners[hotfixResources]?.onLocaleChanged(cLocale, dynamicData)
                    return true
                } else {
                    Logger.log("loadFromCache : locale language changed( $cLocale  $pLocale ), give up replace data")
                }
            } else {
                Logger.log("loadFromCache : hotfixPackageTime($hotfixPackageTime) < apkPackageTime($apkPackageTime), give up replace data")
            }
        } else {
            Logger.log("loadFromCache : cache size is ( ${properties?.size} ) < 3, give up replace data")
        }
        return false
    }

    /**
     * With no package.json, copyVersion is null and no modules exist, so the loop does nothing. A
     * package.json without "version" throws JSONException.
     */
    private fun loadModules() {
        val packageJson = readJsonAsset("package.json")
        val copyVersion = packageJson?.getString("version")

        val modules: MutableMap<String, String> = HashMap()
        val jsModulesJson = packageJson?.optJSONObject("modules")
        if (jsModulesJson != null) {
            val keys = jsModulesJson.keys()
            if (keys != null) {
                while (keys.hasNext()) {
                    val key: String = keys.next()
                    val value: String = jsModulesJson.getString(key)
                    modules[key] = value
                }
            }
        }

        for (entry in modules.entries) {
            val key = entry.key
            val value = entry.value
            // Dots in the version become underscores to form a directory: version "1.2.0" with
            // module "a.json" gives "1_2_0/a.json".
            val modulePath = copyVersion?.replace(".", "_") + "/" + value

            val moduleJson = readJsonAsset(modulePath)
            if (moduleJson != null) {
                // Each parsed module is handed over under its key from the modules object.
                JsonModuleLoader.loadModule(key, moduleJson)
            }
        }
    }

    /**
     * Looks first in the refreshed map for the app's current locale, then in the hotfix
     * translations, and last in translations built from the app's own APK.
     */
    fun getResourceMap(): Map<String, String> {
        var locales: Map<String, String>? = synchronized(this) { resourcesByLocale[LocaleUtils.localeKey(context.resources.configuration)] }
        if (locales.isNullOrEmpty()) {
            locales = hotfixResources?.translations
        }

        if (locales.isNullOrEmpty()) {
            locales = DynamicResources.Builder
                .from(context)
                .apply {
                    setApkPath(context.packageResourcePath)
                    setAppPackageName(resolveResourcePath())
                }.build().translations
        }

        // Strip the "type/" prefix from resource entry names
        return locales?.mapKeys { (key, _) ->
            val slashIndex = key.indexOf("/")
            // "string/app_name" becomes "app_name", while "/x" and "string/" stay unchanged
            // because the slash is first or last.
            if (slashIndex > 0 && slashIndex + 1 < key.length) key.substring(slashIndex + 1) else key
        } ?: emptyMap()
    }

    /**
     * The cache is tried before the APK time comparison. String items and modules load only when
     * one of them succeeds; any exception in that choice is logged and counts as failure.
     */
    fun loadResource() {
        val result = kotlin.runCatching {
            return@runCatching if (hotfixResources != null) {
                val apkPackageTime = loadPackageTime(context.assets, "package.properties")
                when {
                    loadFromCache(apkPackageTime) -> true
                    else -> loadFromApk(apkPackageTime)
                }
            } else {
                Logger.log("loadFromCache Faile!! hotfix ResourceManager is null !!")
                false
            }
        }

        // loadModules runs outside runCatching, so a JSON error there reaches the caller.
        if (result.onFailure { Logger.error("loadResource Failed:", it) }.getOrNull() == true) {
            hotfixResources?.getStringItems(context)
            loadModules()
        }

        // Every call queues the refresh on the shared single-thread executor.
        refreshExecutor.execute { refreshLocaleCache() }
    }

    /**
     * The locale is set on the hotfix configuration object in place; a failure while rebuilding
     * the diff cache for that locale is ignored.
     */
    fun updateConfiguration(context: Context, locale: Locale) {
        val resource = hotfixResources
        if (resource != null) {
            resource.updateConfiguration(resource.configuration.apply { setLocale(locale) }, resource.displayMetrics)
            kotlin.runCatching { storeDiff(config?.hotfixPath, locale) }
        } else {
            Logger.log("hotfix res manager is null, give up updateConfiguration!!")
        }
    }

    /**
     * Locks the same monitor that getResourceMap uses.
     */
    @Synchronized
    private fun refreshLocaleCache() {
        val localeKey = LocaleUtils.localeKey(hotfixResources?.configuration)
        val existingValue = resourcesByLocale[localeKey]
        // A non-empty map is never rebuilt, so later renewResources calls don't change an
        // already-filled locale. An empty one is filled again on the next refresh.
        if (!existingValue.isNullOrEmpty()) {
            return
        }
        resourcesByLocale[localeKey] = mutableMapOf()

        val resource = resourcesByLocale[localeKey]

        hotfixResources?.translations?.let {
            resourcesByLocale[localeKey]?.putAll(it)
        }

        // Entry texts replace translations only for keys already present, and keys missing from
        // the translations are ignored.
        hotfixResources?.entries?.forEach { (key, textItem) ->
            if (resource?.containsKey(key) == true) {
                resource[key] = textItem.text.toString()
            }
        }
    }

    /**
     * An empty package name is not cached, so the assets are read again on every call.
     */
    private fun resolveResourcePath(): String =
        resourcePath.takeIf { it?.isNotEmpty() == true } ?: loadPackageName(context.assets).also { resourcePath = it }

    private val cachePath get() = "${context.cacheDir.path}${File.separator}cache.properties"

    /**
     * Compares the hotfix package with the app's APK in the given locale and stores only the
     * changed strings for loadFromCache.
     */
    fun storeDiff(path: String? = null, locale: Locale? = null) {
        val diffPath =  path ?: ResConfig.loadConfig(context)?.hotfixPath
        if (diffPath.isNullOrEmpty()) {
            Logger.log("findData: hotfixPath is null, give up store!!")
            return
        }

        var diffResources = DynamicResources
                .Builder
                .from(context)
                .apply {
                    setApkPath(diffPath)
                    setAppPackageName(resolveResourcePath())
                }.build()

        var apkResources = DynamicResources
            .Builder
            .from(context)
            .apply {
                setApkPath(context.packageResourcePath)
                setAppPackageName(resolveResourcePath())
            }.build()

        locale?.let {
            diffResources?.configuration?.setLocale(it)
            apkResources?.configuration?.setLocale(it)
            diffResources?.updateConfiguration(diffResources.configuration, diffResources.displayMetrics)
            apkResources?.updateConfiguration(apkResources.configuration, apkResources.displayMetrics)
        }

        val diffResEntries = detachResource(diffResources)
        val apkResEntries = detachResource(apkResources)
        val diffResData: ArrayList<TextItem>? = if (apkResEntries == null) null else {
             // Keeps APK entries whose key also exists in the hotfix package with different text.
             // If the APK has "title"="Old" and the hotfix has "title"="New", the hotfix item is
             // stored; keys found only in the hotfix are left out.
             val mergedData = apkResEntries.filter { resEntry -> diffResEntries?.get(resEntry.key)?.text?.toString()?.let { it != resEntry.value.text.toString() } ?: false }.toMutableMap()
             ArrayList<TextItem>().apply {
                 mergedData.keys.forEach { diffResEntries?.get(it)?.let { d -> add(d) } }
             }
        }

        if (diffResData.isNullOrEmpty()) {
            Logger.log("findData: there is no diff data （apk:${apkResEntries?.size}）diff (hotfix:${diffResEntries?.size}), give up store!!")
            return
        }

        val rawMap = mutableMapOf<String, String>()
        val assets = diffResources.assets
        // package-time comes from the hotfix package, and cache-locale from the hotfix
        // configuration's locale key.
        val hotfixPackageTime = loadPackageTime(assets, "package.properties").also { rawMap["package-time"] = it.toString() }
        rawMap["cache-locale"] = LocaleUtils.localeKey(diffResources.configuration)

        diffResData.forEach { resEntry -> rawMap["${resEntry.resId}"] = resEntry.text.toString() }
        Logger.log("findData: Diff data, size = ${diffResData.size}, hotfixPkgTime = $hotfixPackageTime")

        // Write failures are ignored. The in-memory copy is cleared only after a successful write,
        // so the next readCache reloads the file.
        kotlin.runCatching {
            PropertiesUtils.store(cachePath, rawMap, "Hotfix Diff Cache")
            cachedProperties = null
        }
    }

    // Env Callback

    fun checkEnv(callback: (envOsVersion: Int, isProductionEnv: Boolean) -> Unit) {
        // Defaults to version 0 and false when no config can be loaded.
        val resConfig = config ?: ResConfig.loadConfig(context)
        callback(resConfig?.envOsVersion ?: 0, resConfig?.isMeetProductionEnv == true)
    }

    fun setProductionEnv(productionEnv: Boolean) {
        // When the config field exists, it is changed in place before it is stored.
        val resConfig = (config ?: ResConfig()).apply {
            envOsVersion = Build.VERSION.SDK_INT
            isMeetProductionEnv = productionEnv
        }

        ResConfig.storeConfig(context, resConfig, true, true)
    }

    /**
     * Subclasses bind to a resource through register, replacing any listener already mapped to it.
     * onLocaleChanged comes from loadFromCache; onResourceReady gets true from loadFromApk and
     * false from detachResource.
     */
    abstract class ResourceListener {
        protected lateinit var resource: DynamicResources

        abstract fun onLocaleChanged(language: String?, dynamicData: Map<Int, String>)
        abstract fun onResourceReady(ready: Boolean)

        protected fun register(resource: DynamicResources) {
            this.resource = resource
            getListeners()[resource] = this
        }
    }
}
