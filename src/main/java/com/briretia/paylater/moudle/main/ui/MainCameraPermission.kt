/*
 * Asks MainActivity for the camera permission and runs triggerUserStatusPopup once it is held.
 * requestCameraPermission either goes ahead at once, hands a MainCameraPermissionCallback to
 * handlePermissionRequest, or requests directly. Both request paths use code 1, which
 * onRequestPermissionsResult here must match.
 */
package com.briretia.paylater.moudle.main.ui

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private val CAMERA_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)

internal fun getMainCameraPermissions(): Array<String> = CAMERA_PERMISSIONS

fun MainActivity.requestCameraPermission() {
    when {
        PermissionUtils.hasSelfPermissions(this, *CAMERA_PERMISSIONS) -> {
            triggerUserStatusPopup()
        }
        PermissionUtils.shouldShowRequestPermissionRationale(this, *CAMERA_PERMISSIONS) -> {
            handlePermissionRequest(MainCameraPermissionCallback(this))
        }
        else -> {
            ActivityCompat.requestPermissions(this, CAMERA_PERMISSIONS, 1)
        }
    }
}

/**
 * This takes no permissions array, so it is not the framework callback, and MainActivity has to
 * pass the code and results on to it. After a denial, a false rationale check picks the never-ask
 * toast and a true one picks the denied toast.
 */
fun MainActivity.onRequestPermissionsResult(
    requestCode: Int,
    grantResults: IntArray
) {
    when (requestCode) {
        1 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                triggerUserStatusPopup()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *CAMERA_PERMISSIONS)) {
                    showCameraNeverAskToast()
                } else {
                    showCameraDeniedToast()
                }
            }
        }
    }
}
