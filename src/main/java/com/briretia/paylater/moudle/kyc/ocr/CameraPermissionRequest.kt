/*
 * Keeps only a weak reference to the identity screen, so proceed() re-requests the camera
 * permission with code 3, or does nothing once that screen is collected.
 */
package com.briretia.paylater.moudle.kyc.ocr

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

internal class CameraPermissionRequest(target: VerifyIdentityActivity) : PermissionRequest {
    private val activityRef = WeakReference(target)

    override fun proceed() {
        val target = activityRef.get() ?: return
        ActivityCompat.requestPermissions(target, cameraPermissions, 3)
    }
}
