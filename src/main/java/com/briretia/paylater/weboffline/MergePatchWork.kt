/*
 * WorkManager worker that rebuilds the latest archive by applying a binary patch to the previous
 * one, on the worker's background executor. All paths and the offline type come from the input
 * data. If the target file already exists, the work succeeds at once. Missing input files, or any
 * error thrown inside mergePatch's try, reset the loading flag for that offline type, delete the
 * temp directory and ask WorkManager to retry.
 */
package com.briretia.paylater.weboffline

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.briretia.bsdiff.PatchUtils
import com.briretia.commonbiz.cache.CommonCache
import com.briretia.core.analytics.EventReporter
import com.blankj.utilcode.util.FileUtils
import com.google.common.util.concurrent.ListenableFuture
import logging.AppLogger
import proto.ActionOuterClass
import java.io.File

class MergePatchWork(private val context: Context, params: WorkerParameters) : ListenableWorker(context, params) {

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture { completer ->
            backgroundExecutor.execute {
                try {
                    mergePatch(completer)
                } catch (throwable: Throwable) {
                    completer.setException(throwable)
                }
            }
        }
    }

    private fun mergePatch(completer: CallbackToFutureAdapter.Completer<Result>) {
        val offlineType = inputData.getString("offline_type")!!
        // Declared before the try so that the catch block can delete the temp directory.
        var filePathStr = ""

        try {
            val lastZipFilePath = inputData.getString("key_last_zip_file_path")!!
            // This path is where the patch writes its output, and it is also the marker checked
            // below.
            val lastDeCompressPath = inputData.getString("key_latest_zip_file_path")!!
            val patchFilePath = inputData.getString("key_patch_file_path")!!
            filePathStr = inputData.getString("key_file_path_temp")!!
            val latestZipFile = File(lastDeCompressPath)
            // A rerun after a successful merge finds the output already there and skips patching.
            if (latestZipFile.exists()) {
                completer.set(Result.success())
                return
            }
            val lastZipFile = File(lastZipFilePath)
            val patchFile = File(patchFilePath)
            if (lastZipFile.exists() && patchFile.exists()) {
                val patchUtils = PatchUtils()
                // The call passes the old archive, the output path and the patch file, in that
                // order.
                patchUtils.patch(lastZipFilePath, lastDeCompressPath, patchFilePath)
                completer.set(Result.success())
            } else {
                // If either input file is missing, no patch is attempted.
                resetOfflineCache(offlineType)
                FileUtils.delete(filePathStr)
                completer.set(Result.retry())
            }
        } catch (throwable: Throwable) {
            resetOfflineCache(offlineType)
            throwable.printStackTrace()
            FileUtils.delete(filePathStr)
            reportMergeError(throwable.message ?: "merge error")
            completer.set(Result.retry())
            AppLogger.e(throwable)
        }
    }

    private fun resetOfflineCache(type: String) {
        // Any value other than "LAN_OFFLINE", including unknown strings, clears the web resource
        // flag.
        if (type == "LAN_OFFLINE") {
            CommonCache.getInstance().setLanResourceLoading(false)
        } else {
            CommonCache.getInstance().setWebResourceLoading(false)
        }
    }

    private fun reportMergeError(errorMsg: String) {
        EventReporter.track(
            ActionOuterClass.Action.ATOME_APP_DEBUG, map = mapOf(
                "type" to "event_update_error",
                "errorType" to "merge",
                "errorMsg" to errorMsg
            )
        )
    }
}
