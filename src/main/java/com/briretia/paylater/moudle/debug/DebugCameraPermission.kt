package com.briretia.paylater.moudle.debug

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

private const val REQUEST_CAMERA = 0

/** Opens the scan screen when the camera may be used, otherwise asks for it first. */
fun DebugActivity.requestCameraPermission() {
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
        navigateToScan()
    } else {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA)
    }
}

/**
 * The camera request's answer: granted opens the scan screen, a denial with "never ask again" points
 * to the settings, any other denial shows a hint. Other request codes are ignored.
 */
fun handlePermissionResult(activity: DebugActivity, requestCode: Int, grantResults: IntArray) {
    if (requestCode != REQUEST_CAMERA) return
    when {
        grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED } -> activity.navigateToScan()
        !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA) ->
            activity.showCameraPermissionSettings()
        else -> activity.showCameraPermissionDenied()
    }
}
