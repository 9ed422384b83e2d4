/*
 * Downloads an offline package zip and checks it against an expected MD5. download builds an
 * OkHttp request from key_down_load_url, runs it through FirebasePerfOkHttpClient, and passes the
 * response to writeResponseToFile. That method streams the body into a file under
 * key_file_path_temp, named after the last URL segment, and then compares the file's MD5 with
 * key_file_md5 while ignoring case. A match gives Success, and a mismatch or IOException gives
 * Retry. Exceptions that escape to download clear the web loading flag in CommonCache and give
 * Failure; error events go to EventReporter.
 */
package com.briretia.paylater.weboffline

import com.briretia.commonbiz.cache.CommonCache
import com.briretia.core.analytics.EventReporter
import com.briretia.paylater.work.Worker
import com.briretia.paylater.work.failureData
import com.blankj.utilcode.util.FileUtils
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import logging.Timber
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import proto.ActionOuterClass
import worker.result.Failure
import worker.result.Retry
import worker.result.Success
import worker.result.WorkerResult
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Locale

class WebOfflineDownloadWorker(builder: Builder) : Worker(builder) {

    override suspend fun execute(): WorkerResult {
        Timber.tag("Atome WorkerManager: ").a("download")

        return download()
    }

    private fun download(): WorkerResult {

        return try {
            // A null URL becomes "", which OkHttp's url() rejects with IllegalArgumentException;
            // the catch below turns that into Failure.
            val downLoadUrl = data.getValue<String>("key_down_load_url")

            // A fresh client is created for each download.
            val okClient = OkHttpClient()
            Timber.tag("Atome WorkerManager: ").a("key = ${tags.firstOrNull()}, url = $downLoadUrl")
            val request =
                Request.Builder()
                    .url(downLoadUrl ?: "")
                    .build()
            val response =
                FirebasePerfOkHttpClient
                    .execute(okClient.newCall(request))
            writeResponseToFile(downLoadUrl, response)
        } catch (e: Throwable) {
            // The loading flag is cleared only on this thrown path, not on Success or Retry.
            CommonCache.getInstance().setWebResourceLoading(false)
            e.printStackTrace()
            reportDownloadError(e.message ?: "download exception")
            Timber.c(e)
            Failure(e.message.failureData())
        }
    }

    private fun writeResponseToFile(
        downLoadUrl: String?,
        response: Response
    ): WorkerResult {
        // A missing temp path becomes "", so the zip resolves against the process's working
        // directory.
        val downFilePathTemp = data.getValue<String>("key_file_path_temp") ?: ""

        val dest = File(downFilePathTemp)
        // mkdir creates only the last level; the mkdirs call below also creates any missing parent
        // folders.
        if (!dest.exists()) {
            dest.mkdir()
        }

        var input: InputStream? = null
        var fos: FileOutputStream? = null

        // Copies in 5 × 1024 = 5120-byte chunks.
        val buf = ByteArray(5 * 1024)
        var len: Int
        var result: WorkerResult
        try {
            val zipFile: File
            val folder = File(downFilePathTemp)
            if (!folder.exists()) {
                folder.mkdirs()
            }

            val body = response.body
            input = body?.byteStream()
            // For example, ".../pkg/web_1.2.zip" gives "web_1.2.zip"; a URL without "/" keeps the
            // whole string, because lastIndexOf returns -1 and -1 + 1 = 0.
            zipFile = File(downFilePathTemp, downLoadUrl?.getFileNameFromUrl() ?: "")

            fos = FileOutputStream(zipFile)
            // Copies until read returns -1; len holds each chunk's byte count.
            while (input?.read(buf).also { len = it ?: 0 } != -1) {
                fos.write(buf, 0, len)
            }
            fos.flush()
            Timber.tag("Atome WorkerManager: ").a("key = %s filePath = %s", tags.firstOrNull(), zipFile.path)

            // 判断MD5是否变化
            val originHashCode = data.getValue<String>("key_file_md5")
            val downLoadHashCode = FileUtils.getFileMD5ToString(zipFile)
            // Both hashes are lowercased, so only the hex digits matter. A null expected MD5 never
            // matches and yields Retry.
            result = if (originHashCode?.lowercase(Locale.ROOT) == downLoadHashCode.lowercase(Locale.ROOT)) {
                Success()
            } else {
                Timber.tag("Atome WorkerManager: ")
                    .d("key = ${tags.firstOrNull()} download--retry because of md5 is not match: originHashCode = $originHashCode, downLoadHashCode = ${FileUtils.getFileMD5ToString(zipFile).lowercase(Locale.ROOT)}")
                Retry()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            reportDownloadError(e.message ?: "download IOException")
            Timber.c(e)
            Timber.tag("Atome WorkerManager: ").a("key = %s, download--retry because of %s", tags.firstOrNull(), e.message)
            result = Retry()
        } finally {
            // Each stream is closed separately, so one close failing does not skip the other. A
            // close failure overwrites any earlier result, even Success, with Failure.
            try {
                input?.close()
            } catch (e: IOException) {
                e.printStackTrace()
                reportDownloadError(e.message ?: "download IOException")
                Timber.c(e)
                result = Failure(e.message.failureData())
            }

            try {
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
                reportDownloadError(e.message ?: "download IOException")
                Timber.c(e)
                result = Failure(e.message.failureData())
            }
        }
        return result
    }

    private fun String.getFileNameFromUrl(): String = substring(lastIndexOf("/") + 1)

    private fun reportDownloadError(errorMsg: String) {
        EventReporter.track(
            ActionOuterClass.Action.ATOME_APP_DEBUG,
            map = mapOf(
                "type" to "event_update_error",
                "errorType" to "download",
                "errorMsg" to errorMsg,
            )
        )
    }

    class Builder : Worker.Builder() {
        override fun build(): Worker {
            return WebOfflineDownloadWorker(this)
        }
    }
}
