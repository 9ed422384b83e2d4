/*
 * Sets and tests the decor view's system UI visibility flags on an Activity, picking light status
 * bar plus fullscreen layout on API 23 and up, and stable plus fullscreen layout below that.
 * enterImmersiveMode replaces every flag with that mask.
 */
package com.briretia.core.utils

import android.app.Activity
import android.os.Build
import android.view.View

fun Activity.isImmersiveMode(): Boolean {
    val flags = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        else -> {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }
    // Exact equality, so any extra flag set on the decor view makes this false.
    return window.decorView.systemUiVisibility == flags
}

fun Activity.enterImmersiveMode() {
    val flags = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        else -> {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }
    window.decorView.systemUiVisibility = flags
}
