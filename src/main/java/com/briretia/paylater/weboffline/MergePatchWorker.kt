/*
 * Rebuilds the latest zip from the previous zip and a bsdiff patch, as a step run by the Worker
 * framework. execute logs the first tag, waits one second, then runs doMerge. doMerge reads four
 * paths from data and then either skips the merge, cleans up, or patches. Every path through
 * doMerge returns Success, so a failed merge is only reported and logged, not passed on as a
 * failure.
 */
package com.briretia.paylater.weboffline

import com.briretia.bsdiff.PatchUtils
import com.briretia.core.analytics.EventReporter
import com.briretia.paylater.work.Worker
import com.blankj.utilcode.util.FileUtils
import logging.Timber
import java.io.File
import kotlinx.coroutines.delay
import proto.ActionOuterClass
import worker.result.Success
import worker.result.WorkerResult

/**
 * 使用bsdiff算法合并补丁
 */
class MergePatchWorker(
    builder: Builder
) : Worker(builder) {

    class Builder: Worker.Builder() {
        override fun build(): Worker {
            return MergePatchWorker(this)
        }
    }

    /**
     * filePath is declared outside the try so the catch block can delete the temporary path once
     * it has been read.
     */
    private fun doMerge(): WorkerResult {
        var filePath = ""
        return try {
            val oldPkg = data.getString("key_last_zip_file_path") as String
            val newPkg = data.getString("key_latest_zip_file_path") as String
            val patchPkg = data.getString("key_patch_file_path") as String
            filePath = data.getString("key_file_path_temp") as String
            // If the final package already exists, the merge is skipped and Success is returned, the
            // same result as after a merge.
            if (File(newPkg).exists()) {
                return Success() // 如果已经有最终包，则不需要合并补丁
            }
            // With the base zip or the patch gone there is nothing to merge, so the temporary path
            // is deleted and the step still succeeds.
            if (!File(oldPkg).exists() || !File(patchPkg).exists()) {
                FileUtils.delete(filePath)
                return Success()
            }
            PatchUtils().patch(oldPkg, newPkg, patchPkg)
            Success()
        } catch (e: Throwable) {
            e.printStackTrace()
            FileUtils.delete(filePath)
            reportMergeError(e.message ?: "merge error")
            Timber.c(e)
            Success()
        }
    }

    /**
     * The debug event carries errorType merge and the exception message, or "merge error" when the
     * message is null.
     */
    private fun reportMergeError(it: String) {
        EventReporter.track(
            ActionOuterClass.Action.ATOME_APP_DEBUG, map = mapOf(
                "type" to "event_update_error",
                "errorType" to "merge",
                "errorMsg" to it
            )
        )
    }

    override suspend fun execute(): WorkerResult {
        Timber.tag("Acme WorkerManager: ").a("key = ${tags.first()}, merge")
        delay(1000)
        return  doMerge()
    }
}
