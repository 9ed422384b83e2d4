/*
 * Sends the user to this app's system settings page after a permission was denied for good,
 * through a popup whose confirm button opens settings. The two dialog variants differ only in
 * taking string resources or ready strings; both route confirm to openAppSettings.
 */
package com.briretia.paylater.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.annotation.StringRes
import com.briretia.commonbiz.R
import com.briretia.core.view.CommonPopup

fun openAppSettings(context: Context) {
    try {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The package-scheme URI built from this app's package name makes the details screen
            // open for this app.
            data = Uri.fromParts("package", context.packageName, null)
            context.startActivity(this)
        }
    } catch (e: Exception) {
        // A failure to start the activity is only printed, so callers get no signal that settings
        // did not open.
        e.printStackTrace()
    }
}

/**
 * Cancel and close default to no-ops; confirm offers no caller hook beyond opening settings.
 */
fun showPermissionNeverAskDialog(context: Context, @StringRes title: Int, @StringRes content: Int, cancel: () -> Unit = {}, close: () -> Unit = {}) {
    CommonPopup.Builder(context)
        .setTitle(context.getString(title))
        .setContent(context.getString(content))
        .setConfirmText(context.getString(R.string.open_settings))
        .setCancelText(context.getString(R.string.not_now))
        .setEventName("OpenSetting")
        .setConfirmListener { openAppSettings(context) }
        .setCancelListener { cancel() }
        .setCloseListener { close() }
        .show(context)
}

fun showPermissionNeverAskDialogMessage(context: Context, title: String, content: String, cancel: () -> Unit = {}, close: () -> Unit = {}) {
    CommonPopup.Builder(context)
        .setTitle(title)
        .setContent(content)
        .setConfirmText(context.getString(R.string.open_settings))
        .setCancelText(context.getString(R.string.not_now))
        .setEventName("OpenSetting")
        .setConfirmListener { openAppSettings(context) }
        .setCancelListener { cancel() }
        .setCloseListener { close() }
        .show(context)
}
