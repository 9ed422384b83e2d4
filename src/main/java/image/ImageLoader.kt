/*
 * Wraps Glide for the app's image views and builds resource URLs for drawables. Most loads go
 * through loadWithTransforms, which starts a request tied to the image view, uses one drawable
 * both while loading and on failure, and merges any transformations into one so they run in the
 * order given. The loadImage variants load with no placeholder, or with a placeholder for a Uri,
 * and load(view) returns the bare RequestManager for callers that build their own request.
 */
package image

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation

/**
 * Image loading through Glide. A placeholder shows while loading and on failure; the given
 * transformations are applied in order.
 */
object ImageLoader {
    /** An android.resource:// URL for a drawable of this app, for fields that take image URLs. */
    fun drawableUrl(@DrawableRes resId: Int): String =
        "android.resource://${Utils.getApp().packageName}/$resId"

    fun getDrawableUri(@DrawableRes resId: Int): String = drawableUrl(resId)

    /**
     * The manager follows the lifecycle of the view's host, so requests stop when that host is
     * destroyed.
     */
    fun load(view: View): RequestManager = Glide.with(view)

    fun load(
        imageView: ImageView,
        url: String?,
        @DrawableRes placeholder: Int,
        vararg transformations: Transformation<Bitmap>
    ) = loadWithTransforms(imageView, url, placeholder, *transformations)

    fun loadWithTransforms(
        imageView: ImageView,
        url: String?,
        @DrawableRes placeholder: Int,
        vararg transformations: Transformation<Bitmap>
    ) {
        // Giving the placeholder as the error drawable too means a failed or null url leaves the
        // placeholder showing instead of an empty view.
        var request = Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder)
        // Glide's MultiTransformation rejects an empty list, so with no transformations the
        // request keeps Glide's defaults.
        if (transformations.isNotEmpty()) {
            request = request.transform(MultiTransformation(*transformations))
        }
        request.into(imageView)
    }

    fun loadCircle(
        imageView: ImageView,
        url: String?,
        @DrawableRes placeholder: Int,
        border: Transformation<Bitmap>
    ) = loadWithTransforms(imageView, url, placeholder, border)

    /**
     * No placeholder is set, so the view shows nothing while loading or after a failure.
     */
    fun loadImage(imageView: ImageView, url: String?, options: Transformation<Bitmap>? = null) {
        var request = Glide.with(imageView).load(url)
        if (options != null) request = request.transform(options)
        request.into(imageView)
    }

    fun loadImage(imageView: ImageView, uri: Uri, @DrawableRes placeholder: Int) {
        Glide.with(imageView).load(uri).placeholder(placeholder).error(placeholder).into(imageView)
    }
}
