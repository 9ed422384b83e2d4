/*
 * Rationale callback for the retry path: proceed() asks for the camera again with code 1, and does
 * nothing once the weakly held activity has been collected.
 */
package com.briretia.biometrics

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

internal class CameraPermissionFallbackCallback(activity: BaseLivenessActivity) : PermissionRequest {

    private val activityRef = WeakReference(activity)

    override fun proceed() {
        val activity = activityRef.get() ?: return
        ActivityCompat.requestPermissions(
            activity, retryCameraPermissions,
            1
        )
    }
}
