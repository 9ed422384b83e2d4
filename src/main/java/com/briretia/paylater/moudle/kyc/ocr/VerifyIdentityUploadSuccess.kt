/*
 * Handles a successful ID photo upload: stores the returned path and URL on the verify view model
 * for the uploaded side, posts the next upload state, enables or advances the next step, reports
 * success, and deletes the local file.
 */
package com.briretia.paylater.moudle.kyc.ocr

import com.briretia.commonbiz.network.PhotoResponse
import com.briretia.core.analytics.ETStatusMessage
import com.briretia.core.analytics.EventReporter
import proto.ActionOuterClass
import proto.EventOuterClass
import java.io.File
import logging.Timber

/**
 * Upload success handler.
 *
 * @param activity The hosting activity instance.
 * @param isFront Whether the uploaded photo is the front side.
 * @param file The uploaded file, deleted afterwards.
 */
class VerifyIdentityUploadSuccess(
    val activity: VerifyIdentityActivity,
val isFront: Boolean,
val file: File,



) {

    suspend operator fun invoke(photoResponse: PhotoResponse?) {
        activity.hideUploading(isFront)
        // A null response skips storing path and URL, but the rest still runs.
        photoResponse?.let {
            with(activity.verifyViewModel) {
                if (isFront) {
                    frontPhotoPath = it.path
                    frontUrl = it.url
                } else {
                    backPhotoPath = it.path
                    backUrl = it.url
                }
            }
        }
        with(activity.verifyViewModel) {
            uploadState.postValue(
                if (isFront) {
                    // Front upload with a back side still needed and neither side ready posts 8
                    // without enabling next; otherwise next is enabled, the flow advances at once
                    // when the ID type has no back, and 4 is posted.
                    if (activity.selectedIdType.hasBack && !isFrontReady && !isBackReady) {
                        8
                    } else {
                        activity.setNextEnabled(true)
                        if (!activity.selectedIdType.hasBack) {
                            activity.goToNextStep()
                        }
                        4
                    }
                } else {
                    // A back upload always advances and posts 8.
                    activity.goToNextStep()
                    8
                }
            )
        }
        EventReporter.track(
            action = ActionOuterClass.Action.PhotoUploadResult,
            statusMessage = ETStatusMessage(EventOuterClass.StatusMessage.Status.Success),
            map = mapOf(
                "side" to if (isFront) "front" else "back",
                "IDType" to activity.selectedIdType.type
            )
        )
        // Delete failures are only logged.
        try {
            file.delete()
        } catch (e: Exception) {
            Timber.c(e)
        }
    }

}
