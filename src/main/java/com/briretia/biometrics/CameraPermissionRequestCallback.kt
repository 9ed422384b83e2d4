package com.briretia.biometrics

import androidx.core.app.ActivityCompat
import cj.b_2
import java.lang.ref.WeakReference

internal class CameraPermissionRequestCallback(activity: BaseLivenessActivity) :
    b_2 {

    /**
     * Held weakly so a pending callback does not keep the activity alive. If the activity is gone,
     * no request is made.
     */
    private val activityRef = WeakReference(activity)

    override fun b() {
        val activity = activityRef.get() ?: return
        ActivityCompat.requestPermissions(
            activity,
            cameraPermissions,
            0
        )
    }
}
