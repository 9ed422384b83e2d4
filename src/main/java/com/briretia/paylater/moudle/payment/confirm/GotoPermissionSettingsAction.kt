/*
 * Opens a system settings screen so the user can restore location access: location source settings
 * when the reason equals the service error key, otherwise this app's details page.
 */
package com.briretia.paylater.moudle.payment.confirm

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.briretia.core.utils.deviceinfo.module.location.LocationCompat

/**
 * 進入APP設置
 */
private class GotoPermissionSettingsAction(
    private val reason: String?,
    private val activity: ConfirmPaymentActivity,
) : () -> Unit {

    override fun invoke() {
        try {
            if (LocationCompat.serviceErrorKey == reason) {
                val intent = Intent().apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                }
                activity.startActivity(intent)
            } else {
                val intent = Intent().apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    // The package-scheme URI built from this app's package name makes the details
                    // screen show this app.
                    data = Uri.fromParts("package", activity.packageName, null)
                }
                activity.startActivity(intent)
            }
        } catch (e: Throwable) {
            // If either launch throws, for example when no activity handles the intent, the
            // general settings screen opens instead.
            val intent = Intent().apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                action = Settings.ACTION_SETTINGS
            }
            activity.startActivity(intent)
        }
    }
}
