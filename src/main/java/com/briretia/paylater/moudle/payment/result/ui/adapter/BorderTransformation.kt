/*
 * Extends the library's circle-with-border transformation but returns its own result: the source
 * is center-cropped to the requested output size, and then a one-pixel light grey rectangle is
 * stroked around the cropped bitmap's edges.
 */
package com.briretia.paylater.moudle.payment.result.ui.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation

class BorderTransformation(borderWidth: Int, borderColor: Int) : CropCircleWithBorderTransformation(borderWidth, borderColor) {
    override fun transform(
        context: Context,
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        val bitmap: Bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        // Keeping the source density makes the cropped bitmap scale the same way the original
        // would when drawn.
        bitmap.density = toTransform.density
        val paint = Paint()
        paint.color = Color.parseColor("#e6e6e6")
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 1f
        paint.isAntiAlias = true
        val canvas = Canvas(bitmap)
        // Android centres a stroke on the path, so with a width of 1 only about half the line
        // falls inside the bitmap. The rest is clipped at the edges.
        canvas.drawRect(Rect(0, 0, outWidth, outHeight), paint)
        return bitmap
    }
}
