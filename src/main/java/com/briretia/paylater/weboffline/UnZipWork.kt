/*
 * Unpacks a downloaded web resource zip on the IO dispatcher and records where it landed.
 * startWork bridges a coroutine to a ListenableFuture. It unzips into a temporary folder, renames
 * that folder to the same path without "_temp", stores the version and path in CommonCache for
 * either the LAN or the web resource type, and completes with the resulting path. The success
 * path, the two early failures and the catch block all clear that type's loading flag through
 * applyOfflineMode and send a debug event.
 */
package com.briretia.paylater.weboffline

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.briretia.commonbiz.cache.CommonCache
import com.briretia.core.analytics.EventReporter
import com.blankj.utilcode.util.ZipUtils
import com.blankj.utilcode.util.FileUtils
import com.google.common.util.concurrent.ListenableFuture
import logging.Timber
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import proto.ActionOuterClass

class UnZipWork(private val context: Context, params: WorkerParameters) :
    ListenableWorker(context, params) {

    /**
     * Any type other than exactly "LAN_OFFLINE" counts as the web resource, so an unknown type
     * clears the web loading flag.
     */
    private fun applyOfflineMode(it: String) {
        if (it ==  "LAN_OFFLINE") {
            CommonCache.getInstance().setLanResourceLoading(false)
        } else {
            CommonCache.getInstance().setWebResourceLoading(false)
        }
    }

    /**
     * Error events name the stage as unzip and carry a message, while the success event in
     * reportUnzipSuccess carries only its type.
     */
    private fun reportUnzipError(it: String) {
        EventReporter.track(
            ActionOuterClass.Action.ATOME_APP_DEBUG, map = mapOf(
                "type" to "event_update_error",
                "errorType" to "unzip",
                "errorMsg" to it
            )
        )
    }

    private fun reportUnzipSuccess() {
        EventReporter.track(
            ActionOuterClass.Action.ATOME_APP_DEBUG, map = mapOf(
                "type" to "event_update_success"
            )
        )
    }

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture { completer ->
            GlobalScope.launch(Dispatchers.IO) {
                var unZipPath = ""
                // offlineType is read before the try so the catch block can clear the loading flag
                // for the right type.
                var offlineType = inputData.getString("offline_type") as String
                try {
                    val zipFilePath = inputData.getString("key_latest_zip_file_path")?: ""
                    unZipPath = inputData.getString("key_file_unzip_path")?: ""
                    val version = inputData.getString("key_latest_version") ?: ""
                    val unzipFileList = ZipUtils.unzipFile(zipFilePath,unZipPath)
                    // A null or empty list completes with Result.failure() and clears the loading flag,
                    // the same as the catch path.
                    if (unzipFileList==null || unzipFileList.isEmpty()){
                        completer.set(Result.failure())
                        applyOfflineMode(offlineType)
                        reportUnzipError("The unzipped folder is empty")
                        return@launch
                    }
                    // The final folder is the temp path with every "_temp" removed, so
                    // /files/web_temp becomes /files/web. Any older copy there is deleted first so
                    // the rename has a free target.
                    val finalUnzipPath = unZipPath.replace("_temp", "")
                    val finalUnzipPathFile = File(finalUnzipPath)
                    if (finalUnzipPathFile.exists()) {
                        FileUtils.delete(finalUnzipPathFile)
                        finalUnzipPathFile.delete()
                    }
                    // renameTo reports failure by returning false rather than throwing, so a
                    // failed move is handled here and the temp folder is left in place.
                    if (!File(unZipPath).renameTo(finalUnzipPathFile)) {
                        completer.set(Result.failure())
                        applyOfflineMode(offlineType)
                        reportUnzipError("Moving the unzipped folder failed")
                        return@launch
                    }
                    // For LAN the path points at the first unzipped entry inside the folder, so
                    // /files/lan with entry index.html gives /files/lan/index.html. For the web
                    // type it is the dist subfolder.
                    val webResourcePath: String
                    if (offlineType == "LAN_OFFLINE") {
                        webResourcePath = finalUnzipPath + File.separator + unzipFileList[0].name
                        CommonCache.getInstance().setLanResourceVersion(version);
                        CommonCache.getInstance().setLanResourcePath(webResourcePath);
                        Timber.a("unzipPath = $webResourcePath")
                    } else {
                        webResourcePath = finalUnzipPath + "/dist"
                        CommonCache.getInstance().setWebResourceVersion(version)
                        CommonCache.getInstance().setWebResourcePath(webResourcePath)
                    }
                    if (offlineType == "LAN_OFFLINE") CommonCache.getInstance().setLanResourceVersion(version);
                    if (offlineType != "LAN_OFFLINE") CommonCache.getInstance().setWebResourcePath(webResourcePath)

                    // 解压完成
                    if (offlineType == "LAN_OFFLINE") {
                        CommonCache.getInstance().setLanResourceVersion(version)
                        CommonCache.getInstance().setLanResourcePath(finalUnzipPath)
                    } else {
                        CommonCache.getInstance().setWebResourceVersion(version)
                        CommonCache.getInstance().setWebResourcePath("$finalUnzipPath/dist")
                    }
                    applyOfflineMode(offlineType)
                    reportUnzipSuccess()
                    Timber.a("Acme WorkerManager: ", "result")
                    // The input value "complete" names an output key that is set to true.
                    // key_file_unzip_path carries webResourcePath, which for LAN is the entry
                    // path.
                    val data = workDataOf(
                        (inputData.getString("complete")?: "") to true,
                        "key_file_unzip_path" to webResourcePath,
                    )
                    completer.set(Result.success(data))
                } catch (e: Throwable) {
                    applyOfflineMode(offlineType)
                    e.printStackTrace()
                    // Only the catch path deletes the temporary unzip folder; the rename failure
                    // path keeps it.
                    FileUtils.delete(unZipPath)
                    reportUnzipError(e.message?:"unzip error")
                    completer.set(Result.failure())
                    Timber.c(e)
                }
            }
        }

    }

}
