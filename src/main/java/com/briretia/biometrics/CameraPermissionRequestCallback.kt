/*
 * Rationale callback for the first request: proceed() asks for the camera with code 0, and is a
 * no-op once the weakly held activity is gone.
 */
package com.briretia.biometrics

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

internal class CameraPermissionRequestCallback(activity: BaseLivenessActivity) :
    PermissionRequest {

    private val activityRef = WeakReference(activity)

    override fun proceed() {
        val activity = activityRef.get() ?: return
        ActivityCompat.requestPermissions(
            activity,
            cameraPermissions,
            0
        )
    }
}
