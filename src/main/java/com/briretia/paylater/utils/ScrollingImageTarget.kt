/*
 * Glide target that feeds a loaded bitmap into a ScrollingImageView. It shows the placeholder or
 * error drawable as the view background and clears the background once a bitmap arrives.
 */
package com.briretia.paylater.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.briretia.paylater.widget.ScrollingImageView

class ScrollingImageTarget(
    private val imageView: ScrollingImageView,
    private val animate: Boolean
) : com.bumptech.glide.request.target.CustomViewTarget<ScrollingImageView, Bitmap>(imageView) {

    /**
     * While the view is animating, a new bitmap is ignored and the background left as it is.
     * Otherwise the bitmap is set only if the view has none ready yet, so a second load keeps the
     * first image but still clears the background and starts the animation when animate is true.
     */
    override fun onResourceReady(
        resource: Bitmap,
        transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
    ) {
        // Don't do anything if already animating
        if (imageView.isAnimating()) {
            return
        }
        if (!imageView.isBitmapReady()) {
            // Set the Bitmap
            imageView.bitmap = resource
        }
        imageView.background = null
        if (animate) {
            // Animate!
            imageView.startAnimation()
        }
    }

    override fun onResourceLoading(placeholder: Drawable?) {
        imageView.background = placeholder
    }

    /**
     * Clearing leaves the current bitmap and background in place.
     */
    override fun onResourceCleared(placeholder: Drawable?) {
        // Ignored
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        imageView.background = errorDrawable
    }
}
