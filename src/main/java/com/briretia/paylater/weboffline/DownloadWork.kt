/*
 * WorkManager worker that downloads one file into a temp directory and checks the result against
 * an expected MD5. The file name is the last path segment of the URL given in the input data.
 * startWork hands a completer to enqueueDownload, which starts an asynchronous OkHttp call traced
 * through Firebase Performance. DownloadCallback then passes the response to writeDownloadedFile,
 * which streams it to disk and sets the result. Errors while setting up the call lead to a retry.
 * Network errors, I/O errors and an MD5 mismatch end in failure.
 */
package com.briretia.paylater.weboffline

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.briretia.commonbiz.cache.CommonCache
import com.briretia.core.analytics.EventReporter
import com.blankj.utilcode.util.FileUtils
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import logging.AppLogger
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import proto.ActionOuterClass
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class DownloadWork(private val context: Context, params: WorkerParameters) : ListenableWorker(context, params) {

    /**
     * The future completes only when some path calls set on the completer, not when startWork
     * returns.
     */
    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture { completer ->
            enqueueDownload(completer)
        }
    }

    private fun enqueueDownload(completer: CallbackToFutureAdapter.Completer<Result>) {
        try {
            val url = inputData.getString("key_down_load_url")
            // A null URL becomes an empty string. OkHttp's builder throws on an empty or malformed
            // URL, which ends up in the catch below.
            val request = Request.Builder().url(url ?: "").build()
            val client = OkHttpClient()
            val call = client.newCall(request)
            val callback =
                DownloadCallback(
                    completer,
                    this@DownloadWork,
                    url
                )
            FirebasePerfOkHttpClient.enqueue(call, callback)
        } catch (throwable: Throwable) {
            // Only this setup path clears the web resource loading flag. The callback paths do not
            // touch CommonCache.
            CommonCache.getInstance().setWebResourceLoading(false)
            throwable.printStackTrace()
            reportDownloadError(throwable.message ?: "download exception")
            completer.set(Result.retry())
            AppLogger.e(throwable)
        }
    }

    private fun reportDownloadError(errorMsg: String) {
        // Sent as a debug event with errorType "download", so it can be told apart from
        // MergePatchWork's "merge" reports.
        EventReporter.track(
            ActionOuterClass.Action.ATOME_APP_DEBUG, map = mapOf(
                "type" to "event_update_error",
                "errorType" to "download",
                "errorMsg" to errorMsg
            )
        )
    }

    private fun writeDownloadedFile(
        url: String?,
        response: Response,
        completer: CallbackToFutureAdapter.Completer<Result>
    ) {
        val errorMsg = "download IOException"
        val filePathStr = inputData.getString("key_file_path_temp") ?: ""
        val randomAccessFile = File(filePathStr)
        // mkdir creates only the last directory level. The mkdirs call inside the try also creates
        // any missing parents.
        if (!randomAccessFile.exists()) {
            randomAccessFile.mkdir()
        }
        // The response is copied in chunks of 5 × 1024 = 5120 bytes.
        val buffer = ByteArray(5 * 1024)
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        try {
            val filePath = File(filePathStr)
            if (!filePath.exists()) {
                filePath.mkdirs()
            }
            inputStream = response.body?.byteStream()
            // For example, ".../bundle/web.zip" is saved as "web.zip" inside the temp path. An
            // existing file with that name is overwritten.
            val zipFile = File(filePathStr, fileNameFromUrl(url ?: ""))
            outputStream = FileOutputStream(zipFile)
            while (true) {
                val len = inputStream?.read(buffer)
                // read returns -1 at end of stream. Any other count writes exactly that many bytes
                // from the buffer.
                if (len != -1) {
                    outputStream.write(buffer, 0, len?.toInt() ?: 0)
                } else {
                    break
                }
            }
            outputStream.flush()
            // Verify the downloaded archive against the expected MD5
            val fileMD5 = inputData.getString("key_file_md5")
            val downloadFileMD5 = FileUtils.getFileMD5ToString(zipFile)
            // Both values are lowercased so that hex letter case does not matter. A missing
            // key_file_md5 yields null, which never matches, so the work fails. The file is kept
            // on disk in both cases.
            if (downloadFileMD5.lowercase() != fileMD5?.lowercase()) {
                completer.set(Result.failure())
            } else {
                completer.set(Result.success())
            }
        } catch (exception: IOException) {
            exception.printStackTrace()
            reportDownloadError(exception.message ?: errorMsg)
            completer.set(Result.failure())
            AppLogger.e(exception)
        } finally {
            // Each stream is closed in its own try, so a failed close cannot skip the other. If
            // the result is already set, a later completer.set call has no effect.
            try {
                inputStream?.close()
            } catch (exception: IOException) {
                exception.printStackTrace()
                reportDownloadError(exception.message ?: errorMsg)
                completer.set(Result.failure())
                AppLogger.e(exception)
            }
            try {
                outputStream?.close()
            } catch (exception: IOException) {
                exception.printStackTrace()
                reportDownloadError(exception.message ?: errorMsg)
                completer.set(Result.failure())
                AppLogger.e(exception)
            }
        }
    }

    private fun fileNameFromUrl(url: String): String {
        // With no slash, lastIndexOf returns -1 and the whole string is used. With a slash,
        // anything after it is kept, including any query string.
        val fileNameIndex = url.lastIndexOf("/")
        return url.substring(fileNameIndex + 1)
    }

    /**
     * Connects OkHttp's callbacks to the work's completer. OkHttp runs these on its own background
     * threads, so the file write happens there.
     */
    class DownloadCallback(
        private val completer: CallbackToFutureAdapter.Completer<Result>,
        private val work: DownloadWork,
        private val url: String?
    ) : Callback {
        /**
         * This path sends no analytics event and leaves the loading flag unchanged.
         */
        override fun onFailure(call: Call, e: IOException) {
            completer.set(Result.failure())
        }

        /**
         * The HTTP status is not checked, so any body is written and judged only by the MD5 check.
         */
        override fun onResponse(call: Call, response: Response) {
            work.writeDownloadedFile(url, response, completer)
        }
    }
}
