package com.briretia.paylater.moudle.kyc.ocr

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

internal val cameraPermissions = arrayOf(Manifest.permission.CAMERA)
internal val rationalePermissions = arrayOf(Manifest.permission.CAMERA)

/**
 * This holds the deferred action for request code 4 between the request and its result. It is
 * shared across all activity instances.
 */
private var pendingRequest: GrantableRequest? = null

fun VerifyIdentityActivity.requestCameraPermission() {
    if (PermissionUtils.hasSelfPermissions(this, *cameraPermissions)) {
        onCameraPermissionGranted()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *cameraPermissions)) {
        // Provide an additional rationale to the user. This would happen if the user denied the
        // request previously, but didn't check the "Don't ask again" checkbox. We can show a dialog
        // that explains the feature and displays a button to trigger a new permission request.
        showRationaleDialog(CameraPermissionRequest(this))
    } else {
        // Camera permission has not been granted yet. Request it directly.
        ActivityCompat.requestPermissions(this, cameraPermissions, 3)
    }
}

fun VerifyIdentityActivity.onRequestPermissionsResult(
    requestCode: Int,
    grantResults: IntArray
) {
    // Code 3 comes from requestCameraPermission and code 4 from
    // requestCameraPermissionWithCallback.
    if (requestCode == 3) {
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            // Permission has been granted.
            onCameraPermissionGranted()
        } else {
            // A denial counts as permanent when the check that gates the rationale dialog fails.
            if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *cameraPermissions)) {
                onPermissionPermanentlyDenied()
            } else {
                // Permission request was denied.
                onPermissionDenied()
            }
        }
    } else if (requestCode == 4) {
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            // This resumes the deferred camera start. With no pending request, a grant does
            // nothing.
            pendingRequest?.grant()
        } else {
            if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *rationalePermissions)) {
                onPermissionPermanentlyDenied()
            } else {
                // Permission request was denied.
                onPermissionDenied()
            }
        }
        // The request is cleared after every code 4 result, granted or not, so a stale callback is
        // never rerun.
        pendingRequest = null
    }
}

fun VerifyIdentityActivity.requestCameraPermissionWithCallback(hasCrop: Boolean) {
    if (PermissionUtils.hasSelfPermissions(this, *rationalePermissions)) {
        startCamera(hasCrop)
    } else {
        // Keep track of the current pending request.
        pendingRequest = VerifyIdentityPermissionCallback(this, hasCrop)
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *rationalePermissions)) {
            // Provide an additional rationale to the user. This would happen if the user denied the
            // request previously, but didn't check the "Don't ask again" checkbox. We can show a dialog
            // that explains the feature and displays a button to trigger a new permission request.
            pendingRequest?.let { showRationaleDialog(it) }
        } else {
            ActivityCompat.requestPermissions(this, rationalePermissions, 4)
        }
    }
}
