/*
 * Loads a URL into an ImageView through ImageLoader, with a placeholder, an error drawable that
 * falls back to the placeholder, and one crop style. Any exception raised while building or
 * starting the request is swallowed by runCatching.
 */
@file:JvmName("ImageLoaderKt")

package com.briretia.paylater.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView
import image.ImageLoader
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType

fun ImageView.loadImage(
    url: String?,
    asBitmap: Boolean? = null,
    radius: Int? = null,
    cornerType: CornerType? = null,
    placeholder: Drawable? = null,
    error: Drawable? = null
) {
    runCatching {
        ImageLoader.load(this@loadImage)
            .load(url)
            .placeholder(placeholder)
            .error(error ?: placeholder)
            .also {
                // asBitmap true takes precedence and gives a circle crop. Otherwise a positive
                // radius center-crops and then rounds the chosen corners (all by default) with no
                // margin. Otherwise the image is only center-cropped.
                when {
                    asBitmap == true -> {
                        it.circleCrop()
                    }
                    (radius ?: 0) > 0 -> {
                        // radius is non-null here because the condition treats a null radius as 0.
                        it.transform(
                            com.bumptech.glide.load.MultiTransformation(
                                com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                                RoundedCornersTransformation(radius!!, 0, cornerType ?: CornerType.ALL)
                            )
                        )
                    }
                    else -> it.centerCrop()
                }
            }
            .into(this)
    }
}

fun ImageView.setImageRes(res: Int) {
    setImageResource(res)
}
