/*
 * Span that puts a given Typeface object on the paint both when drawing and when measuring, so
 * measured widths match the drawn glyphs. The empty family name passed to the superclass is not
 * read by these overrides.
 */
package com.briretia.paylater.widget

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class TypefaceSpanCompat(private val newType: Typeface) : TypefaceSpan("") {
    override fun updateDrawState(textPaint: TextPaint) {
        applyTypeface(textPaint, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint, newType)
    }

    private fun applyTypeface(paint: Paint, tf: Typeface) {
        paint.typeface = tf
    }
}
