/*
 * Handles a failed ID photo upload for one side: hides that side's uploading indicator, posts a
 * failure state, shows a failure toast, reports the failure event with the given code and message,
 * and deletes the local photo file. The selected ID type on the activity is read for the event, so
 * it must be set before this runs.
 */
package com.briretia.paylater.moudle.kyc.ocr

import com.briretia.commonbiz.R
import com.briretia.core.analytics.ETStatusMessage
import com.briretia.core.analytics.EventReporter
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import proto.ActionOuterClass
import proto.EventOuterClass
import java.io.File
import logging.Timber

/**
 * Error handler on upload failure.
 *
 * @param activity The hosting activity instance.
 * @param isFront Whether the uploaded photo is the front side.
 * @param file The uploaded file, deleted afterwards.
 */
class VerifyIdentityUploadFailure(
    val activity: VerifyIdentityActivity,
val isFront: Boolean,
    val file: File,


) {

    suspend operator fun invoke(e: Throwable, message: String?, code: String?) {
        activity.hideUploading(isFront)
        // Posts 3 for a front failure and 7 for a back failure, letting uploadState observers tell
        // which side failed.
        activity.verifyViewModel.uploadState.postValue(
            if (isFront) {
                3
            } else {
                7
            }
        )
        ToastHelper.showToast(activity.getString(R.string.upload_failed), ToastType.FAIL)
        EventReporter.track(
            action = ActionOuterClass.Action.PhotoUploadResult, statusMessage = ETStatusMessage(
                EventOuterClass.StatusMessage.Status.Failure,
                code,
                message
            ),
            map = mapOf(
                "side" to if (isFront) "front" else "back",
                "IDType" to activity.selectedIdType.type
            )
        )
        try {
            // Errors while deleting are logged rather than thrown, so cleanup cannot break the
            // handler.
            file.delete()
        } catch (e: Exception) {
            Timber.c(e)
        }
    }

}
