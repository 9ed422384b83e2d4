/*
 * Keeps two offline bundles, a web one and a LAN one, installed under the app's files directory,
 * and schedules their updates. check() runs on the IO dispatcher. It loads each package's
 * installed version from CommonCache into its config, then either seeds a first version from a
 * bundled asset zip or prunes old version directories. It then asks the repo for the latest
 * release info, and each reply goes through downloadIfNeeded, which picks a diff patch or a full
 * package. Download, merge and unzip workers are queued under the package's key in WorkerManager.
 * The two configs are shared mutable state, so check() must fill md5 and zipFilePath before any
 * later step reads them.
 */
package com.briretia.paylater.weboffline

import androidx.work.WorkManager
import com.briretia.commonbiz.cache.CommonCache
import com.briretia.commonbiz.network.OfflineResourceDetails
import com.briretia.commonbiz.network.WebResource
import com.briretia.core.analytics.EventReporter
import com.briretia.core.network.vo.asResource
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.ApiHosts
import com.briretia.paylater.work.Worker
import com.briretia.paylater.work.WorkData
import com.briretia.paylater.work.WorkerExecuteStrategy
import com.briretia.paylater.work.WorkerManager
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ZipUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import logging.Logger
import proto.ActionOuterClass
import java.io.File
import java.io.FileOutputStream
import java.util.Locale

class WebOfflineViewModel(private val repo: WebOfflineRepo) {
    /**
     * Called from startUpdate only when a download is about to be queued.
     */
    private var onCheckUpdate: (() -> Unit)? = null
    private var isPatch = false

    /**
     * Holds mutable md5 (the installed version) and zipFilePath (the work key), both overwritten
     * by check() on every run.
     */
    private val webConfig: OfflinePackageConfig =
        OfflinePackageConfig("WEB_OFFLINE", "WebResource", "web_unzip_work_tag", "web_complete")

    private val lanConfig: OfflinePackageConfig =
        OfflinePackageConfig("LAN_OFFLINE", "LanResource", "lan_unzip_work_tag", "lan_complete")

    /**
     * config feeds the LAN package and h5 the web package, each in its own coroutine; a package is
     * skipped while WorkerManager reports "working" for its key, so a running chain is not queued
     * twice.
     */
    private fun parseResult(data: WebResource) {
        val config = data.config
        val h5 = data.h5
        GlobalScope.launch {
            config?.apply {
                val status = WorkerManager.instance.getStatus(lanConfig.zipFilePath)
                if (status != "working") {
                    downloadIfNeeded(lanConfig, this)
                }
            }
        }

        GlobalScope.launch {
            h5?.apply {
                val status = WorkerManager.instance.getStatus(webConfig.zipFilePath)
                if (status != "working") {
                    downloadIfNeeded(webConfig, this)
                }
            }
        }
    }

    /**
     * Returns false after seeding from assets, because the root held no version yet, and true
     * otherwise. The asset name is the first file in the assets folder named by offlineType, or an
     * empty string when that folder is empty or missing.
     */
    private suspend fun prepareOfflineResource(config: OfflinePackageConfig): Boolean {
        // copy the assets cache if has no old version
        val assets =
            Utils.getApp().assets.list(config.offlineType)?.takeIf { it.isNotEmpty() }?.get(0) ?: ""
        val oldVersion = File(ensureRootDir(config.directoryName)).list()
        // With one entry nothing is pruned. With two or more, every entry whose name differs from
        // config.md5 is deleted, so only the cached version's directory survives.
        if (oldVersion.isNullOrEmpty()) {
            applyOfflineCache(config, assets)
            return false
        } else if (oldVersion.size > 1) {
            // remove every version directory except the current one
            oldVersion.forEach {
                if (config.md5 != it) {
                    // getSubDir recreates a missing directory before it is deleted, so the path is
                    // always valid for FileUtils.delete.
                    val dir = getSubDir(config.directoryName, it)
                    FileUtils.delete(dir)
                    val file = File(dir)
                    if (file.exists()) {
                        file.delete()
                    }
                }
            }
        }
        return true
    }

    /**
     * The version is the asset name up to its first dot; for example, "abc.zip" yields "abc". A
     * name without a dot makes substring throw, and the catch below only logs it.
     */
    private fun applyOfflineCache(config: OfflinePackageConfig, assets: String) {
        try {
            if (assets.isEmpty()) return
            copyAssetZip(config, assets)
            unzip(config.directoryName, assets)
            val version = assets.substring(0, assets.indexOf("."))
            // This matches only after check() has set zipFilePath; the web path points at the dist
            // subfolder while the LAN path is the version folder itself.
            when (config.zipFilePath) {
                "WEB_OFFLINE" -> {
                    CommonCache.getInstance().apply {
                        setWebResourceVersion(version)
                        setWebResourcePath(getVersionDir(config.directoryName, version) + "dist")
                    }
                }
                "LAN_OFFLINE" -> {
                    CommonCache.getInstance().apply {
                        setLanResourceVersion(version)
                        setLanResourcePath(getVersionDir(config.directoryName, version))
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.logThrowable(e)
        }
    }

    /**
     * Writes the asset zip into its version directory, which getVersionDir creates first, copying
     * 1024-byte chunks until read returns -1. Failures are logged and not rethrown.
     */
    private fun copyAssetZip(config: OfflinePackageConfig, assets: String) {
        try {
            val version = assets.substring(0, assets.indexOf("."))
            val dir = getVersionDir(config.directoryName, version)
            val to = File(dir + assets)
            Utils.getApp().assets.open(config.offlineType + "/" + assets).use { from ->
                FileOutputStream(to).use { out ->
                    val b = ByteArray(1024)
                    while (true) {
                        val len = from.read(b)
                        if (len != -1) out.write(b, 0, len) else break
                    }
                    out.flush()
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            Logger.logThrowable(e)
        }
    }

    // 有差异包的时候以差异包更新，其他情况以全量包更新
    private fun downloadUpdate(
        config: OfflinePackageConfig,
        data: OfflineResourceDetails,
        noDiff: Boolean,
        vsr: String,
    ) {
        // vsr has the form "installed-latest". For example, installed "1.0" and latest "1.1" match
        // a diff entry whose diffVersion is "1.1.0"? No: they match only one whose diffVersion is
        // exactly "1.0-1.1". Only the first matching entry is used, because of the return.
        if (noDiff.not()) {
            data.diffList?.forEach {
                if (it.diffVersion == vsr) {
                    val p = it.value

                    // Drops everything up to and including the first "/", so "p/a.patch" becomes
                    // "a.patch"; with no slash, indexOf is -1 and the whole string is kept.
                    val path = p.substring(p.indexOf("/") + 1)
                    val patchFile = File(
                        getVersionDir(config.directoryName, data.latestVersion) + path
                    )
                    // Despite its name, md5 is the needDownload flag: true when the patch file is
                    // absent or its MD5 differs case-insensitively from the listed hash. An
                    // already matching file skips the download but still queues merge and unzip.
                    val md5 = if (patchFile.exists()) {
                        FileUtils.getFileMD5ToString(patchFile)
                            .lowercase(Locale.ROOT) != it.hash.lowercase(Locale.ROOT)
                    } else {
                        true
                    }

                    // startUpdate decides on queuing the merge work from its own isPatch parameter.
                    isPatch = true
                    startUpdate(config, md5, data, it.value, true, it.hash)
                    reportUpdate(config.md5, data.latestVersion, true)
                    return
                }
            }
        }
        // Reached when diffs are disabled or no diff entry matches; the full package is then
        // fetched with its own URL and hash.
        startUpdate(config, true, data, data.latestVersionUrl, false, data.latestVersionHash)
        reportUpdate(config.md5, data.latestVersion, false)
    }

    // true 需要下载 false 不需要下载
    private fun downloadIfNeeded(config: OfflinePackageConfig, data: OfflineResourceDetails): Boolean {
        if (config.md5 == data.latestVersion) {
            val distDir =
                File(getDistPath(config.zipFilePath, config.directoryName, data.latestVersion))
            if (distDir.exists() && !distDir.list().isNullOrEmpty()) {
                return false
            }
        }

        // noDiff is true when the installed version's zip is absent or the server turns
        // incremental updates off; getZipFilePath also creates that version directory as a side
        // effect.
        downloadUpdate(
            config,
            data,
            File(getZipFilePath(config.directoryName, config.md5)).exists().not() ||
                data.useIncrementalUpdate.not(),
            config.md5 + "-" + data.latestVersion
        )
        return true
    }

    fun check() {
        // Catches every Throwable so that the remote check still runs after a local preparation
        // failure, and clears the web loading flag.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                webConfig.md5 = CommonCache.getInstance().getWebResourceVersion()
                lanConfig.md5 = CommonCache.getInstance().getLanResourceVersion()
                // From here the key becomes the package type, "WEB_OFFLINE" or "LAN_OFFLINE", which is
                // what the work queue, the status lookup, the unzip step and the app's listener use.
                webConfig.zipFilePath = webConfig.offlineType
                lanConfig.zipFilePath = lanConfig.offlineType

                prepareOfflineResource(webConfig)
                prepareOfflineResource(lanConfig)
                checkUpdate()
            } catch (t: Throwable) {
                checkUpdate()
                CommonCache.getInstance().setWebResourceLoading(false)
                t.printStackTrace()
                Logger.logMessage(t.message)
            }
        }
    }

    private suspend fun checkUpdate() {
        // Only a non-null success payload reaches parseResult; errors are printed and dropped, and
        // collect() drives the flow to completion.
        repo.checkUpdate().asResource().onSuccess { data ->
            data?.let { parseResult(it) }
        }.onError { e, _, _ -> e?.printStackTrace() }
            .collect()
    }

    private fun startUpdate(
        config: OfflinePackageConfig,
        needDownload: Boolean,
        data: OfflineResourceDetails,
        downloadUrl: String,
        isPatch: Boolean,
        hash: String
    ) {
        // Jobs are queued in order under one key (download if needed, merge if patching, then
        // unzip), and the strategy is applied to that key last. Any failure is reported as an
        // update error event.
        try {
            if (needDownload) {
                onCheckUpdate?.invoke()
            }
            val latestVersion = data.latestVersion

            // WorkManager.cancelAllWork cancels every unfinished androidx WorkManager request of
            // the app, not only this package's.
            WorkManager.getInstance(Utils.getApp()).cancelAllWork()

            if (needDownload) {
                enqueueDownloadWork(config, downloadUrl, latestVersion, isPatch, hash)
            }
            if (isPatch) {
                enqueuePatchWork(config, data, downloadUrl)
            }
            // The unzip input is the same temp-dir zip path handed to the merge job as its latest
            // zip.
            enqueueUnzipWork(config, getZipPath(config.directoryName, latestVersion), latestVersion)
            WorkerManager.instance.applyStrategy(
                config.zipFilePath,
                WorkerExecuteStrategy.EXECUTE_CURRENT_ONLY
            )
        } catch (error: Throwable) {
            reportUpdateError(error.message ?: "add works error")
            error.printStackTrace()
            Logger.logThrowable(error)
        }
    }

    private fun enqueueDownloadWork(
        config: OfflinePackageConfig,
        downloadUrl: String,
        latestVersion: String,
        isPatch: Boolean,
        hash: String,
    ) {
        // The key_last_version value is the installed version, which is also used to build the
        // diff key.
        val dataPair = listOf(
            "key_down_load_url" to downloadUrl,
            "key_latest_version" to latestVersion,
            "key_last_version" to config.md5,
            "key_file_path_temp" to getTempDir(config.directoryName, latestVersion),
            "key_file_md5" to hash
        )

        val dataBuilder = WorkData.Builder()
        for (pair in dataPair) {
            dataBuilder.put(pair.first, pair.second)
        }
        val data = dataBuilder.build()
        // Runs after a 3000 ms delay and only under the builder's storage condition.
        val work = WebOfflineDownloadWorker.Builder().withData(data).withStorageCondition().withDelay(3000L).build()
        enqueueWork(config.zipFilePath, work)
    }

    private fun enqueuePatchWork(
        config: OfflinePackageConfig,
        data: OfflineResourceDetails,
        downloadUrl: String
    ) {
        // Expects the patch inside the temp dir, named by the URL with its leading segment
        // stripped as in downloadUpdate.
        val patchFilePath = getTempDir(
            config.directoryName,
            data.latestVersion
        ) + File.separator + downloadUrl.substring(downloadUrl.indexOf("/") + 1)

        val patchPairs = arrayOf(
            "key_last_zip_file_path" to getZipFilePath(config.directoryName, config.md5),
            "key_latest_zip_file_path" to getZipPath(config.directoryName, data.latestVersion),
            "key_patch_file_path" to patchFilePath,
            "offline_type" to config.zipFilePath,
            "key_file_path_temp" to getTempDir(config.directoryName, data.latestVersion)
        )
        val dataBuilder = WorkData.Builder()
        for (pair in patchPairs) {
            dataBuilder.put(pair.first, pair.second)
        }
        val patchData = dataBuilder.build()

        val mergeWork = MergePatchWorker.Builder()
            .withData(patchData)
            .withStorageCondition().build()
        enqueueWork(config.zipFilePath, mergeWork)
    }

    private fun enqueueUnzipWork(config: OfflinePackageConfig, zipPath: String, latestVersion: String) {
        // The extraction target equals the key_file_path_temp value, so unzipped files land in the
        // "<version>_temp" folder.
        val unzipFilePath = getTempDir(config.directoryName, latestVersion)
        val unzipPairs = ArrayList<Pair<String, Any>>()
            .apply {
                add("key_latest_zip_file_path" to zipPath)
                add("key_file_unzip_path" to unzipFilePath)
                add("key_latest_version" to latestVersion)
                add("complete" to config.completeTag)
                add("offline_type" to config.zipFilePath)
                add("key_file_path_temp" to getTempDir(config.directoryName, latestVersion))
            }
        val dataBuilder = WorkData.Builder()
        for (pair in unzipPairs) {
            dataBuilder.put(pair.first, pair.second)
        }
        val unzipData = dataBuilder.build()

        val unzipWork =
            UnzipWorker.Builder().withData(unzipData)
                .withStorageCondition().build()
        enqueueWork(config.zipFilePath, unzipWork)
    }

    private fun enqueueWork(zipFilePath: String, work: Worker) {
        WorkerManager.instance.addWork(zipFilePath, work)
    }

    /**
     * Extracts the seeded asset zip into the same version directory that holds it.
     */
    private fun unzip(directoryName: String, fileName: String) {
        val version = fileName.substring(0, fileName.indexOf("."))
        val unzipFilePath = getVersionDir(directoryName, version) + fileName
        ZipUtils.unzipFile(unzipFilePath, getVersionDir(directoryName, version))
    }

    private fun reportUpdateError(errorMsg: String) {
        EventReporter.track(
            ActionOuterClass.Action.ATOME_APP_DEBUG,
            map = mapOf(
                "type" to WEB_OFFLINE_EVENT,
                "errorType" to "unknown",
                "errorMsg" to errorMsg
            )
        )
    }

    /**
     * isPatch is sent as the string "true" or "false".
     */
    private fun reportUpdate(lastVersion: String, latestVersion: String, isPatch: Boolean) {
        EventReporter.track(
            action = ActionOuterClass.Action.ATOME_APP_DEBUG,
            map =
            mapOf(
                "type" to WEB_OFFLINE_UPDATE_EVENT,
                "oldVersion" to lastVersion,
                "newVersion" to latestVersion,
                "isPatch" to isPatch.toString()
            )
        )
    }

    /**
     * Appends "_staging" under the debug host config and "_release" otherwise.
     */
    private fun getEnvKey(old: String): String {
        return if (ApiHosts.isDebugConfig()) {
            "${old}_staging"
        } else {
            "${old}_release"
        }
    }

    /**
     * mkdir creates only one level, which suffices because filesDir already exists.
     */
    private fun ensureRootDir(item: String): String {
        val root: String =
            Utils.getApp().applicationContext.filesDir.path + File.separator + item
        val dir = File(root)
        if (dir.exists().not()) {
            dir.mkdir()
        }
        return root
    }

    private fun getDistPath(
        offlineType: String,
        directoryName: String,
        version: String
    ): String {
        return getVersionDir(
            directoryName,
            version
        ) + if (offlineType == "WEB_OFFLINE") "dist/" else ""
    }

    private fun getSubDir(directoryName: String, item: String): String {
        val location = ensureRootDir(directoryName) + File.separator + item
        val dir = File(location)
        if (dir.exists().not()) {
            dir.mkdir()
        }
        return location
    }

    /**
     * The trailing separator lets callers append file names directly.
     */
    private fun getVersionDir(directoryName: String, version: String): String {
        return getSubDir(directoryName, version) + File.separator
    }

    /**
     * For example, directory X with version "1.0" gives "<filesDir>/X/1.0/1.0.zip".
     */
    private fun getZipFilePath(directoryName: String, md5: String): String {
        return getVersionDir(directoryName, md5) + md5 + ".zip"
    }

    private fun getZipPath(directoryName: String, latestVersion: String): String {
        return getTempDir(directoryName, latestVersion) + "/" + latestVersion + ".zip"
    }

    /**
     * For example, directory X with latest "2.0" gives "<filesDir>/X/2.0_temp"; getZipPath adds
     * "/2.0.zip".
     */
    private fun getTempDir(directoryName: String, latestVersion: String): String {
        return ensureRootDir(directoryName) + File.separator + latestVersion + "_temp"
    }

    companion object {
        private const val WEB_OFFLINE_EVENT = "event_update_error"
        private const val WEB_OFFLINE_UPDATE_EVENT = "event_update"
    }
}
