/*
 * Captures MediaQueryData for an activity once, when the provider is constructed. Every
 * getMediaQueryData call returns that same snapshot, so a rotation or an inset change needs a new
 * provider.
 */
package com.briretia.core.utils

import android.app.Activity
import androidx.core.view.ViewCompat

class MediaQueryProvider(private val activity: Activity) {

    private val mediaQueryData: MediaQueryData = run {
        // Root insets are null while the decor view is not attached. In that case both paddings
        // become 0, so a provider created too early reports zero padding.
        val windowInsets = ViewCompat.getRootWindowInsets(activity.window.decorView)
        val density = activity.resources.displayMetrics.density
        val textScale = activity.resources.configuration.fontScale
        val width = activity.resources.displayMetrics.widthPixels
        val height = activity.resources.displayMetrics.heightPixels
        // A zero height avoids dividing by zero. A width of 1080 with height 0 gives positive
        // infinity, and 0 by 0 gives 0.
        val aspectRatio = when {
            height != 0 -> width.toFloat() / height.toFloat()
            width > 0 -> Float.POSITIVE_INFINITY
            width < 0 -> Float.NEGATIVE_INFINITY
            else -> 0.0f
        }

        MediaQueryData(
            paddingTop = windowInsets?.systemWindowInsetTop ?: 0,
            paddingBottom = windowInsets?.systemWindowInsetBottom ?: 0,
            devicePixelRatio = density,
            textScaleFactor = textScale,
            aspectRatio = aspectRatio
        )
    }

    companion object {
        fun create(activity: Activity) = MediaQueryProvider(activity)
    }

    fun getMediaQueryData() = mediaQueryData
}
