/*
 * Opens the system settings screen that fits the reason location is unavailable. A service error
 * leads to location source settings. Any other reason leads to this app's details page.
 */
package com.briretia.paylater.moudle.merchant.ui

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.briretia.core.utils.deviceinfo.module.location.LocationCompat

class OpenPermissionSettingsAction(
    private val reason: String,
    private val activity: MerchantHomePageV3Activity,
) : () -> Unit {
    override fun invoke() {
        // Any exception while starting either intent, for example when no activity handles it,
        // falls back to the general settings screen.
        runCatching{
            if (LocationCompat.serviceErrorKey == reason) {
                val intent = Intent()
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                activity.startActivity(intent)
            } else {
                val intent = Intent()
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // The package URI points the details screen at this app's own entry.
                intent.data = Uri.fromParts("package", activity.packageName, null)
                activity.startActivity(intent)
            }
        }.onFailure {
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = Settings.ACTION_SETTINGS
            activity.startActivity(intent)
        }
    }
}
