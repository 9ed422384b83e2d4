/*
 * Makes the Flutter view draw behind a transparent status bar, re-applying the flags in every
 * onPostResume.
 */
package com.briretia.commonbiz.flutter

import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import io.flutter.embedding.android.FlutterFragment

open class ImmersiveFlutterFragment : FlutterFragment() {
    override fun onPostResume() {
        super.onPostResume()
        var systemUiVisibility: Int = 0
        systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // On API 23 and above, dark status bar icons are requested; below that, the layout is only
        // kept stable.
        systemUiVisibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        activity?.let {
            it.window?.decorView?.systemUiVisibility = systemUiVisibility
            it.window?.statusBarColor = ContextCompat.getColor(it, android.R.color.transparent)
        }
    }
}
