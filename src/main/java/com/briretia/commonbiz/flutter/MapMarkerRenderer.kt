/*
 * Draws a map marker bitmap and returns it as PNG bytes, or null when it cannot be drawn. render
 * checks the inputs and, for a count of one, loads a 32dp logo through Glide, blocking until the
 * load finishes. renderBadge picks a large or small vector pin by selection, paints a circle in
 * its top square, and then draws either the count or the logo clipped to that circle. The one
 * Paint field is reconfigured on each call, so its settings carry over between calls.
 */
package com.briretia.commonbiz.flutter

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.VectorDrawable
import androidx.core.content.ContextCompat
import com.briretia.commonbiz.R
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.SizeUtils
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.concurrent.ExecutionException

class MapMarkerRenderer {

    private val paint: Paint = Paint()

    @Throws(IOException::class, InterruptedException::class, ExecutionException::class)
    fun render(params: Params): ByteArray? {
        val count = params.count ?: return null
        val needLogo = count == 1
        // a single marker needs a logo to be drawn
        if (needLogo && params.displayLogoUrl.isNullOrEmpty()) return null

        val target = if (needLogo) {
            com.bumptech.glide.Glide.with(Utils.getApp())
                .asBitmap()
                .load(params.displayLogoUrl)
                .submit(SizeUtils.dp2px(32f), SizeUtils.dp2px(32f))
        } else null

        try {
            val logo = target?.get()

            if (needLogo && logo == null) return null
            val selected = params.isSelected ?: false
            return renderBadge(count, selected, logo)
        } finally {
            // The Glide target is cleared only after renderBadge has encoded the PNG, so the logo
            // bitmap stays valid while it is drawn.
            if (target != null) com.bumptech.glide.Glide.with(Utils.getApp()).clear(target)
        }
    }

    @Throws(IOException::class)
    private fun renderBadge(count: Int, selected: Boolean, logo: Bitmap?): ByteArray? {
        // A selected marker is 42x60 dp and an unselected one 26x32 dp.
        val markerWidth = if (selected) SizeUtils.dp2px(42f) else SizeUtils.dp2px(26f)
        val markerHeight = if (selected) SizeUtils.dp2px(60f) else SizeUtils.dp2px(32f)
        val drawable =
            if (selected) loadVectorDrawable(
                R.drawable.ic_map_marker_big,
                markerWidth,
                markerHeight
            )
            else loadVectorDrawable(R.drawable.ic_map_marker_small, markerWidth, markerHeight)

        // null is returned when the resource does not load as a VectorDrawable.
        drawable ?: return null

        val textSize = if (selected) SizeUtils.dp2px(16f) else SizeUtils.dp2px(10f)
        val circleSize = if (selected) SizeUtils.dp2px(17f) else SizeUtils.dp2px(10f)

        val badge = Bitmap.createBitmap(markerWidth, markerHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(badge)

        drawable.draw(canvas)

        if (count == 1) {
            paint.color = Color.WHITE
            paint.style = Paint.Style.FILL
        } else {
            paint.color = Color.parseColor("#FFFF5A3D")
            paint.style = Paint.Style.FILL
        }
        // Both centre coordinates use the width, so the circle sits in the top square; for
        // example, unselected gives a centre at (13dp, 13dp) with a 10dp radius.
        canvas.drawCircle(
            markerWidth / 2f,
            markerWidth / 2f,
            circleSize.toFloat(),
            paint
        )
        if (logo == null) {
            paint.textSize = textSize.toFloat()
            paint.color = Color.WHITE
            paint.typeface = Typeface.DEFAULT_BOLD

            // Counts above 99 show as "99+", for example 150 becomes "99+".
            val text = if (count <= 99) count.toString() else "99+"
            val textWidth = paint.measureText(text)
            val fontMetrics = paint.fontMetrics
            // Placing the baseline at the centre plus half of ascent minus descent centres the
            // digits vertically on the circle.
            val textHeight = Math.abs(fontMetrics.ascent) - fontMetrics.descent

            canvas.drawText(
                text,
                (markerWidth - textWidth) / 2f,
                markerWidth / 2 + textHeight / 2f,
                paint
            )
            canvas.save()

        } else {
            // The logo radius is 1px less than the circle, so a one-pixel white ring shows around
            // it.
            val circleRadius = circleSize.toFloat() - 1f
            val logoRect =
                Rect(0, 0, logo.width, logo.height)
            val dstRect =
                Rect(0, 0, (2 * circleRadius).toInt(), (2 * circleRadius).toInt())

            val path = Path()
            path.addCircle(
                markerWidth / 2f,
                markerWidth / 2f,
                circleRadius,
                Path.Direction.CCW
            )
            canvas.clipPath(path)

            // The translate moves dstRect, which spans 0 to 2r, onto the circle's bounding box.
            canvas.translate(markerWidth / 2f - circleRadius, markerWidth / 2f - circleRadius)
            canvas.drawBitmap(logo, logoRect, dstRect, null)
        }


        return toPngBytes(badge)
    }

    private fun loadVectorDrawable(resId: Int, width: Int, height: Int): VectorDrawable? {
        val drawable = ContextCompat.getDrawable(Utils.getApp(), resId)
        return if (drawable is VectorDrawable) {
            drawable.setBounds(0, 0, width, height)
            drawable
        } else null
    }

    @Throws(IOException::class)
    private fun toPngBytes(bitmap: Bitmap): ByteArray {
        val baos = ByteArrayOutputStream()
        try {
            // PNG is lossless, so the quality value 90 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, baos)
            return baos.toByteArray()
        } catch (e: Exception) {
            // On failure the bitmap is recycled and the stream is closed before the exception is
            // rethrown.
            bitmap.recycle()
            baos.close()
            throw e
        }
    }

}
