/*
 * Opens a system settings screen for a permission problem when invoked. If reason equals
 * LocationCompat.serviceErrorKey it opens the location source settings; otherwise it opens this
 * app's details page, built from its package name. If starting either screen throws, for example
 * when no activity handles the intent, it falls back to the general settings screen.
 */
package com.briretia.commonbiz.flutter

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.briretia.core.utils.deviceinfo.module.location.LocationCompat

internal class GotoPermissionAction(
    private val reason: String,
    private val attachAct: Activity
) : () -> Unit {
    override fun invoke() {
        val activity = attachAct
        activity.runCatching {
            if (LocationCompat.serviceErrorKey == reason) {
                //跳转系统地址设置
                val intent = Intent().apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                }
                activity.startActivity(intent)
            } else {
                //跳转App权限设置
                val intent = Intent().apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.fromParts("package", activity.packageName, null)
                }
                activity.startActivity(intent)
            }
        }.onFailure {
            val intent = Intent().apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                action = Settings.ACTION_SETTINGS
            }
            // This fallback start sits outside runCatching, so a failure here reaches the caller.
            activity.startActivity(intent)
        }
    }
}
