/*
 * Draws a filled triangle with its apex at the top centre and its base along the bottom edge. The
 * colour is read from XML and defaults to black.
 */
package com.briretia.paylater.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.briretia.commonbiz.R

class TriangleView(context: Context, attributeSet: AttributeSet) : View(context, attributeSet) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var path: Path

    init {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.TriangleView)
        val color = typedArray.getColor(R.styleable.TriangleView_triangle_fill_color, Color.parseColor("#000000"))
        paint.color = color
        paint.style = Paint.Style.FILL
        path = Path()
        typedArray.recycle()
    }
    override fun onDraw(canvas: Canvas?) {
        canvas?.save()
        // The path is rebuilt from the current size on every draw. Example: a 20×10 view gives the
        // points (10,0), (0,10) and (20,10).
        path.reset()
        path.moveTo(width / 2F, 0f)
        path.lineTo(0f, height.toFloat())
        path.lineTo(width.toFloat(), height.toFloat())
        path.close()
        canvas?.drawPath(path, paint)
        canvas?.restore()
    }
}
