/*
 * Fills the view with one colour, clipped to a rounded rectangle in which each corner can be
 * rounded or left square. The radius, the corner flags and the colour are read once from XML
 * attributes in init. onDraw rebuilds the clip path from the current width and height on every
 * draw, so size changes need no extra handling.
 */
package com.briretia.core.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.briretia.core.R

class RoundedCornerView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    View(context, attrs) {
    private var cornerRadius = 0f
    private var roundTopLeft = true
    private var roundTopRight = true
    private var roundBottomLeft = true
    private var roundBottomRight = true
    private var fillColor = 0

    init {
        readAttributes(attrs, 0)
    }

    private fun createRoundedPath(
        radius: Float,
        topLeft: Boolean,
        topRight: Boolean,
        bottomRight: Boolean,
        bottomLeft: Boolean
    ): Path {
        val path = Path()
        // Holds eight values, an x and a y radius for each corner, in the order top-left,
        // top-right, bottom-right, bottom-left that Path.addRoundRect expects. For example, radius
        // 12 with only the top corners on gives 12,12,12,12,0,0,0,0.
        val cornerRadii = FloatArray(8)
        if (topLeft) {
            cornerRadii[0] = radius
            cornerRadii[1] = radius
        }
        if (topRight) {
            cornerRadii[2] = radius
            cornerRadii[3] = radius
        }
        if (bottomRight) {
            cornerRadii[4] = radius
            cornerRadii[5] = radius
        }
        if (bottomLeft) {
            cornerRadii[6] = radius
            cornerRadii[7] = radius
        }
        path.addRoundRect(
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            cornerRadii,
            Path.Direction.CW
        )
        return path
    }

    private fun readAttributes(attrs: AttributeSet, defStyle: Int) {
        val array =
            context.obtainStyledAttributes(attrs, R.styleable.RoundedCornerView, defStyle, 0)
        cornerRadius =
            array.getDimension(R.styleable.RoundedCornerView_radius, 0f)
        roundTopLeft =
            array.getBoolean(R.styleable.RoundedCornerView_top_left_round, true)
        roundTopRight =
            array.getBoolean(R.styleable.RoundedCornerView_top_right_round, true)
        roundBottomLeft =
            array.getBoolean(R.styleable.RoundedCornerView_bottom_left_round, true)
        roundBottomRight =
            array.getBoolean(R.styleable.RoundedCornerView_bottom_right_round, true)
        // The default of 0 is fully transparent, so without this attribute the fill is invisible.
        fillColor = array.getColor(R.styleable.RoundedCornerView_color, 0)
        array.recycle()
        // Renders the view through a software layer, so the clipPath in onDraw is applied on a
        // software canvas.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * The clip is set before drawColor, so the colour fills only the rounded shape.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.clipPath(
            createRoundedPath(
                cornerRadius,
                roundTopLeft,
                roundTopRight,
                roundBottomRight,
                roundBottomLeft
            )
        )
        canvas.drawColor(fillColor)
        super.onDraw(canvas)
    }
}
