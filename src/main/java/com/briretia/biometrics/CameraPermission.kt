/*
 * Runs the camera permission flow for BaseLivenessActivity under two request codes: 0 for the
 * first start, which ends in onCameraPermissionGranted, and 1 for a retry, which ends in
 * resetLiveness. Each request first checks for an existing grant, then offers a rationale through
 * handleRequest, and otherwise asks the system directly. The activity must forward the system's
 * result to onRequestPermissionsResult so the matching code is routed.
 */
package com.briretia.biometrics

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

internal val cameraPermissions = arrayOf(Manifest.permission.CAMERA)

internal val retryCameraPermissions = arrayOf(Manifest.permission.CAMERA)

fun BaseLivenessActivity.onRequestPermissionsResult(
    requestCode: Int,
    grantResults: IntArray
) {
    when (requestCode) {
        0 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                onCameraPermissionGranted()
            } else {
                // A denial with no rationale to show goes to onCameraNeverAsk; otherwise a hint is
                // shown so the user can be asked again.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *cameraPermissions)) {
                    onCameraNeverAsk()
                } else {
                    showCameraDeniedHint()
                }
            }
        }
        1 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                resetLiveness()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *retryCameraPermissions)) {
                    onCameraNeverAsk()
                } else {
                    showCameraDeniedHint()
                }
            }
        }
    }
}

fun BaseLivenessActivity.requestCameraPermission() {
    if (PermissionUtils.hasSelfPermissions(this, *cameraPermissions)) {
        onCameraPermissionGranted()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *cameraPermissions)) {
        // This callback's proceed() issues the code 0 request, so its answer lands in the first
        // branch above.
        handleRequest(CameraPermissionRequestCallback(this))
    } else {
        ActivityCompat.requestPermissions(this, cameraPermissions, 0)
    }
}

fun BaseLivenessActivity.requestCameraPermissionWithRetry() {
    if (PermissionUtils.hasSelfPermissions(this, *retryCameraPermissions)) {
        resetLiveness()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *retryCameraPermissions)) {
        handleRequest(CameraPermissionFallbackCallback(this))
    } else {
        ActivityCompat.requestPermissions(this, retryCameraPermissions, 1)
    }
}
