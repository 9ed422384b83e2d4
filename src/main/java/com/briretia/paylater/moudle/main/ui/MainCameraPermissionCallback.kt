/*
 * Requests the camera permission again with code 1 when proceed is called. It holds MainActivity
 * only weakly, so proceed does nothing once the activity has been garbage-collected.
 */
package com.briretia.paylater.moudle.main.ui

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

internal class MainCameraPermissionCallback(
    target: MainActivity
) : PermissionRequest {
    private val activityRef = WeakReference(target)

    override fun proceed() {
        val activity = activityRef.get() ?: return

        ActivityCompat.requestPermissions(activity, getMainCameraPermissions(), 1)
    }
}
