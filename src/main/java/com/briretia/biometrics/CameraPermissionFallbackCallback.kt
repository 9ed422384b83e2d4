package com.briretia.biometrics

import androidx.core.app.ActivityCompat
import cj.b_2
import java.lang.ref.WeakReference

internal class CameraPermissionFallbackCallback(activity: BaseLivenessActivity) : b_2 {

    /**
     * Held weakly. Request code 1 must match the retry branch in onRequestPermissionsResult.
     */
    private val activityRef = WeakReference(activity)

    override fun b() {
        val activity = activityRef.get() ?: return
        ActivityCompat.requestPermissions(
            activity, retryCameraPermissions,
            1
        )
    }
}
