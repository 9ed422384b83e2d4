package com.briretia.paylater.moudle.payment.result.ui.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import com.bumptech.glide.load.engine.bitmap_recycle.d_2
import com.bumptech.glide.load.resource.bitmap.z_2
import jp.wasabeef.glide.transformations.c_2

class BorderTransformation(borderWidth: Int, borderColor: Int) : c_2(borderWidth, borderColor) {
    /**
     * The stroke is fixed at 1 pixel in #e6e6e6 and does not come from the constructor arguments.
     */
    override fun d(
        context: Context,
        pool: d_2,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        val bitmap: Bitmap = z_2.b(pool, toTransform, outWidth, outHeight)
        // Keeps the source density so the result is scaled the same way as the input when drawn.
        bitmap.density = toTransform.density
        val paint = Paint()
        paint.color = Color.parseColor("#e6e6e6")
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 1f
        paint.isAntiAlias = true
        val canvas = Canvas(bitmap)
        // The rectangle spans the full output bounds, so the stroke traces the bitmap's outer
        // edge.
        canvas.drawRect(Rect(0, 0, outWidth, outHeight), paint)
        return bitmap
    }
}
