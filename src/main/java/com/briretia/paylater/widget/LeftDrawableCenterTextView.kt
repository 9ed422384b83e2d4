/*
 * Centres the left compound drawable and the text as one block by shifting the canvas before the
 * normal text drawing.
 */
package com.briretia.paylater.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class LeftDrawableCenterTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attributeSet, defStyleAttr) {

    override fun onDraw(canvas: Canvas) {
        val drawable = compoundDrawables[0]
        if (null != drawable) {
            val textWidth = paint.measureText(text.toString())
            val drawablePadding = compoundDrawablePadding
            val drawableWidth = drawable.minimumWidth
            val bodyWidth = textWidth + drawableWidth + drawablePadding + paddingLeft + paddingRight
            // Shifts by half the spare width, e.g. width 300 with text 100, drawable 24, padding 8
            // and side paddings of 16 each gives a body of 164 and a 68px shift.
            canvas.translate((width - bodyWidth) / 2, 0f)
        }
        super.onDraw(canvas)
    }

}
