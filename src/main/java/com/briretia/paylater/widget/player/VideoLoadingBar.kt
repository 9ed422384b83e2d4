package com.briretia.paylater.widget.player

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Buffering indicator of the video page (VideoProgressLayout's "vb"): a line that grows from the
 * centre to both edges and starts again while the view is shown.
 */
class VideoLoadingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private var step = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val minHeight = (12 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(minHeight, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val cy = height / 2f
        val line = 2 * resources.displayMetrics.density
        val fraction = step / 30f
        val half = width / 2f * fraction
        paint.alpha = (255 * (1 - fraction)).toInt()
        canvas.drawRect(width / 2f - half, cy - line / 2, width / 2f + half, cy + line / 2, paint)
        if (isShown) {
            step = (step + 1) % 30
            postInvalidateOnAnimation()
        }
    }
}
