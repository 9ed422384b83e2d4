/*
 * Holds the identity activity only weakly, so a late rationale answer does nothing once it is
 * gone; proceed requests rationalePermissions with code 4, and grant passes forceRetry to
 * handlePermissionResult.
 */
package com.briretia.paylater.moudle.kyc.ocr

import androidx.core.app.ActivityCompat
import permissions.dispatcher.GrantableRequest
import java.lang.ref.WeakReference

class VerifyIdentityPermissionCallback(target: VerifyIdentityActivity, private val forceRetry: Boolean) :
    GrantableRequest {

    private val activityRef: WeakReference<VerifyIdentityActivity> = WeakReference(target)

    override fun proceed() {
        activityRef.get()?.let {
            ActivityCompat.requestPermissions(it, rationalePermissions, 4)
        }
    }

    override fun grant() {
        activityRef.get()?.handlePermissionResult(forceRetry)
    }
}
