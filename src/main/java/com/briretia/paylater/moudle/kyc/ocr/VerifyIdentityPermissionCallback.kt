package com.briretia.paylater.moudle.kyc.ocr

import androidx.core.app.ActivityCompat
import permission.PermissionCallback
import java.lang.ref.WeakReference

/**
 * Holds the activity only weakly, so a pending permission flow never keeps a finished activity
 * alive.
 */
class VerifyIdentityPermissionCallback(target: VerifyIdentityActivity, private val forceRetry: Boolean) :
    PermissionCallback {

    private val activityRef: WeakReference<VerifyIdentityActivity> = WeakReference(target)

    /**
     * Does nothing once the activity has been collected.
     */
    override fun requestPermission() {
        activityRef.get()?.let {
            ActivityCompat.requestPermissions(it, rationalePermissions, 4)
        }
    }

    override fun onPermissionResult() {
        activityRef.get()?.handlePermissionResult(forceRetry)
    }
}
