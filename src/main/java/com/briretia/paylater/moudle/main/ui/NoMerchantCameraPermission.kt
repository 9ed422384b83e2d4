/*
 * Runs navigateToScan on NoMerchantHomeFragment once the camera permission is held. It asks for
 * the permission through the fragment with request code 2, either directly or, when a rationale is
 * due, through a NoMerchantCameraPermissionCallback passed to proceedRequest.
 */
package com.briretia.paylater.moudle.main.ui

import android.Manifest
import permissions.dispatcher.PermissionUtils

private val CAMERA_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)

internal fun getNoMerchantCameraPermissions(): Array<String> = CAMERA_PERMISSIONS

fun NoMerchantHomeFragment.requestCameraPermission() {
    when {
        // requireActivity throws if the fragment is not attached to an activity.
        PermissionUtils.hasSelfPermissions(requireActivity(), *CAMERA_PERMISSIONS) -> {
            navigateToScan()
        }

        PermissionUtils.shouldShowRequestPermissionRationale(this, *CAMERA_PERMISSIONS) -> {
            proceedRequest(NoMerchantCameraPermissionCallback(this))
        }
        else -> {
            requestPermissions(
                CAMERA_PERMISSIONS,
                2
            )
        }
    }
}

/**
 * The signature lacks the permissions array, so the fragment must call this itself. Code 2 here
 * must match both request paths.
 */
fun NoMerchantHomeFragment.onRequestPermissionsResult(
    requestCode: Int,
    grantResults: IntArray
) {
    when (requestCode) {
        2 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                navigateToScan()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *CAMERA_PERMISSIONS)) {
                    showCameraPermissionSettings()
                } else {
                    showCameraPermissionDenied()
                }
            }
        }
    }
}
