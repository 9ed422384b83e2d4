/*
 * A Glide transformation that stretches a bitmap into a square whose side is the larger of its
 * width and height. Each axis is scaled separately, with no cropping, and outWidth and outHeight
 * are not used. equals, hashCode and updateDiskCacheKey all derive from one fixed key, so Glide
 * treats every instance as the same transformation when caching.
 */
package com.briretia.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.os.Build
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import jp.wasabeef.glide.transformations.BitmapTransformation
import java.security.MessageDigest
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

internal class SquareCropTransformation : BitmapTransformation() {
    companion object {
        private const val cacheVersion = 1
        /**
         * Changing cacheVersion changes the key, which stops Glide from reusing disk-cached
         * results drawn under the old key.
         */
        private val cacheKey = "com.briretia.core.utils.FixXYSquareTransformation.$cacheVersion"
    }

    private val lock = ReentrantLock()

    private fun selectConfig(bitmap: Bitmap): Bitmap.Config {
        // Keeps the half-float config for RGBA_F16 sources on API 26 and up. Every other bitmap is
        // drawn as ARGB_8888.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Bitmap.Config.RGBA_F16 == bitmap.config)
            Bitmap.Config.RGBA_F16
        else
            Bitmap.Config.ARGB_8888
    }

    override fun transform(
        context: Context,
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        val width = toTransform.width
        val height = toTransform.height

        val size = maxOf(width, height).toFloat()

        val matrix = Matrix().apply {
            // For example, a 200 by 100 bitmap gives size 200 and scales of 1 and 2, so its height
            // is stretched to fill the square.
            postScale(size / width, size / height)
        }

        val result = pool[size.toInt(), size.toInt(), selectConfig(toTransform)]

        // The lock makes drawing on this instance one thread at a time. setBitmap(null) detaches
        // the canvas from the pooled bitmap before that bitmap is returned.
        lock.withLock {
            val canvas = Canvas(result)
            canvas.drawBitmap(toTransform, matrix, Paint(Paint.ANTI_ALIAS_FLAG))
            canvas.setBitmap(null)
        }

        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(cacheKey.toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean {
        return other === this || other is SquareCropTransformation
    }

    override fun hashCode(): Int {
        return cacheKey.hashCode()
    }
}
