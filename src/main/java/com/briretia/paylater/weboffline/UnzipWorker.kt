/*
 * Unpacks a downloaded offline package zip and publishes where its content now lives. execute
 * reads the offline type, zip path, temporary unzip folder and version from the worker data,
 * checks that every entry stays inside that folder, unzips, and then moves the result to the final
 * folder by renaming. It records the version and path in CommonCache under the LAN or web keys,
 * reports the outcome through EventReporter, and returns the completion key set to true plus the
 * resource path. Any exception thrown inside the try block deletes the temporary folder and yields
 * Failure.
 */
package com.briretia.paylater.weboffline

import com.briretia.commonbiz.cache.CommonCache
import com.briretia.core.analytics.EventReporter
import com.briretia.paylater.work.Worker
import com.briretia.paylater.work.WorkData
import com.briretia.paylater.work.failureData
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ZipUtils
import logging.Timber
import proto.ActionOuterClass
import worker.result.Failure
import worker.result.Success
import worker.result.WorkerResult
import java.io.File
import java.util.zip.ZipFile

class UnzipWorker(builder: Builder) : Worker(builder) {
    override suspend fun execute(): WorkerResult {
        Timber.tag("Atome WorkerManager: ").a("unzip")

        // The cast sits outside the try block, so a missing offline_type throws out of execute
        // instead of becoming a Failure.
        val offlineType = data.getValue<String>("offline_type") as String
        // Declared before the try block so the catch can delete whatever was partly unzipped.
        var unZipPath = ""
        try {
            val zipFilePath: String =
                data.getValue("key_latest_zip_file_path") ?: ""
            unZipPath = data.getValue("key_file_unzip_path") ?: ""
            val version: String =
                data.getValue("key_latest_version") ?: ""
            // Runs before anything is written, so an entry name such as "../x" rejects the whole
            // archive and leaves no files behind.
            if (!entriesStayInside(zipFilePath, unZipPath)) {
                reportUnzipError("The zip entry is outside the unzip folder")
                return Failure("The zip entry is outside the unzip folder".failureData())
            }
            // The returned list holds the unzipped files; a null or empty list is treated as a
            // failed unpack.
            val list = ZipUtils.unzipFile(zipFilePath, unZipPath)
            if (list.isNullOrEmpty()) {
                reportUnzipError("The unzipped folder is empty")
                return Failure("The unzipped folder is empty".failureData())
            }
            // Strips every "_temp" occurrence; for example, ".../web_temp" becomes ".../web".
            val destFolder = unZipPath.replace("_temp", "")
            val destFile = File(destFolder)
            if (destFile.exists()) {
                // The old folder is removed first because renameTo cannot replace an existing
                // non-empty folder.
                FileUtils.delete(destFile)
                destFile.delete()
            }
            if (!File(unZipPath).renameTo(destFile)) {
                reportUnzipError("Moving the unzipped folder failed")
                return Failure("Moving the unzipped folder failed".failureData())
            }
            val unzipPath: String
            if (offlineType == "LAN_OFFLINE") {
                // A LAN package resolves to the first unzipped entry inside the final folder.
                unzipPath = "$destFolder${File.separator}${list[0].name}"
                CommonCache.getInstance().setLanResourceVersion(version)
                CommonCache.getInstance().setLanResourcePath(unzipPath)
                Timber.tag("Atome WorkerManager: ").a("key = ${tags.firstOrNull()} unzipPath = $unzipPath")
            } else {
                unzipPath = "$destFolder/dist"
                CommonCache.getInstance().setWebResourceVersion(version)
                CommonCache.getInstance().setWebResourcePath(unzipPath)
            }
            // This block rewrites the cache, so the LAN path ends up as destFolder itself, while
            // the returned data keeps the deeper path; web values are written again unchanged.
            if (offlineType == "LAN_OFFLINE") {
                CommonCache.getInstance().setLanResourceVersion(version)
                CommonCache.getInstance().setLanResourcePath(destFolder)
            } else {
                CommonCache.getInstance().setWebResourceVersion(version)
                CommonCache.getInstance().setWebResourcePath("$destFolder/dist")
            }
            reportUnzipSuccess()
            Timber.a("Atome WorkerManager: ", "key = ${tags.firstOrNull()} result")
            // The completion key comes from the "complete" input, which falls back to an empty
            // string when absent.
            val pairs = arrayOf(
                (data.getValue<String>("complete") ?: "") to true,
                "key_file_unzip_path" to unzipPath,
            )
            val dataBuilder = WorkData.Builder()
            for (pair in pairs) {
                dataBuilder.put(pair.first, pair.second)
            }
            val resultData = dataBuilder.build()
            return Success(resultData)
        } catch (e: Throwable) {
            e.printStackTrace()
            FileUtils.delete(unZipPath)
            reportUnzipError(e.message ?: "unzip error")
            Timber.c(e)
            return Failure(e.message.failureData())
        }
    }

    /**
     * Canonical paths resolve ".." and symbolic links. The trailing separator on the prefix stops
     * a sibling such as "/a/web2" from matching the base "/a/web".
     */
    private fun entriesStayInside(zipFilePath: String, unZipPath: String): Boolean {
        val baseDir = File(unZipPath).canonicalFile
        val basePrefix = baseDir.path.trimEnd(File.separatorChar) + File.separator
        ZipFile(zipFilePath).use { zip ->
            for (entry in zip.entries()) {
                val target = File(baseDir, entry.name).canonicalFile
                // An entry that resolves to the base folder itself, such as "./", is allowed.
                if (target != baseDir && !target.path.startsWith(basePrefix)) {
                    return false
                }
            }
        }
        return true
    }

    private fun reportUnzipError(errorMsg: String) {
        EventReporter.track(
            ActionOuterClass.Action.ATOME_APP_DEBUG,
            map = mapOf(
                "type" to "event_update_error",
                "errorType" to "unzip",
                "errorMsg" to errorMsg
            )
        )
    }

    private fun reportUnzipSuccess() {
        EventReporter.track(
            ActionOuterClass.Action.ATOME_APP_DEBUG,
            map = mapOf(
                "type" to "event_update_success"
            )
        )
    }

    class Builder : Worker.Builder() {
        override fun build(): Worker {
            return UnzipWorker(this)
        }
    }
}
