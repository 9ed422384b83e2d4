/*
 * Draws a light full-width track and a dark fill from the left edge to progress times the width.
 * Both are stroked at half the view's height along its vertical middle. Setting progress triggers
 * a redraw.
 */
package com.briretia.core.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class KYCProgressBar(context: Context, attributeSet: AttributeSet) : View(context, attributeSet) {

    val paint = Paint(Paint.ANTI_ALIAS_FLAG).also {
        it.style = Paint.Style.STROKE
    }
    /**
     * A fraction of the width, not clamped: 0.25 fills a quarter.
     */
    var progress = 0.25f
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas?) {
        canvas?.save()
        paint.strokeCap = Paint.Cap.SQUARE
        paint.strokeWidth = height / 2.0f
        paint.color = Color.parseColor("#EAEAEA")
        canvas?.drawLine(0.0f, height / 2.0f, width.toFloat(), height / 2.0f, paint)
        paint.color = Color.parseColor("#141C30")
        // A round cap extends half the stroke width past each end. For a view 8px tall the stroke
        // is 4px, so the fill reaches 2px beyond width * progress.
        paint.strokeCap = Paint.Cap.ROUND
        canvas?.drawLine(0.0f, height / 2.0f, width * progress, height / 2.0f, paint)
        canvas?.restore()
    }
}
