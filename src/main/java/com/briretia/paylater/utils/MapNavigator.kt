/*
 * Opens Google Maps directions to a latitude and longitude through an ACTION_VIEW intent, or shows
 * a failure toast when either coordinate is blank.
 */
package com.briretia.paylater.utils

import android.content.Intent
import android.net.Uri
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.showToast
import com.blankj.utilcode.util.Utils

object MapNavigator {

    fun openMap(toLat: String, toLong: String) {
        if (toLat.isBlank() || toLong.isBlank()) {
            showToast("Invalid location information!", ToastType.FAIL)
            return
        }

        val context = Utils.getApp().applicationContext
        val navigator =
            Uri.parse("https://www.google.com/maps/dir/?api=1&destination=$toLat,$toLong")
        val intent = Intent(Intent.ACTION_VIEW, navigator).apply {
            // Needed because the activity is started from the application context, not from an
            // Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        // Failures, such as no app handling the link, are dropped silently.
        try {
            context.startActivity(intent)
        } catch (ignored: Exception) {
        }
    }
}
