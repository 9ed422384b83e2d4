/*
 * Opens a system settings screen chosen by the reason string. A reason equal to the location
 * service error key opens the location source settings; any other reason opens this app's details
 * page. If either launch throws, the catch opens the general settings screen.
 */
package com.briretia.paylater.moudle.payment.confirm

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.briretia.core.utils.deviceinfo.module.location.LocationCompat

class GotoPermissionAction(
    private val reason: String,
    private val activity: ConfirmPaymentNewActivity,
) : () -> Unit {
    override fun invoke() {
        try {
            if (LocationCompat.serviceErrorKey == reason) {
                val locationIntent = Intent()
                // Each intent carries the NEW_TASK flag, so the settings screen starts in its own
                // task.
                locationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                locationIntent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                activity.startActivity(locationIntent)
            } else {
                val packageIntent = Intent()
                packageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                packageIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // The package URI built from the activity's package name makes the details screen
                // show this app's entry.
                packageIntent.data = Uri.fromParts("package", activity.packageName, null)
                activity.startActivity(packageIntent)
            }
        } catch (e: Throwable) {
            val settingsIntent = Intent()
            settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            settingsIntent.action = Settings.ACTION_SETTINGS
            activity.startActivity(settingsIntent)
        }
    }
}
