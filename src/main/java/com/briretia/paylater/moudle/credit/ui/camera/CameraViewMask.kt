/*
 * Draws a camera framing guide: a vertically centered box, maskHeight tall and inset by
 * maskHMargin on both sides. The box has a 1dp outline, thicker corner brackets, and a translucent
 * dark overlay around it. Size and color come from XML attributes in init, falling back to the
 * code defaults. Every property setter calls invalidate, so a change triggers a redraw. All
 * geometry is recomputed in onDraw from the current width and height, which keeps the box centered
 * after resizes.
 */
package com.briretia.paylater.moudle.credit.ui.camera

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.briretia.commonbiz.R
import com.briretia.core.utils.DimenUtils

class CameraViewMask @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int = 0,
) :
    View(context, attributeSet, defStyleAttr) {

    /**
     * Height of the framed box in pixels; a negative value makes onDraw use the full view height.
     */
    var maskHeight: Float = DimenUtils.dp2px(210).toFloat()
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Inset of the box from both the left and right edges. It is also the width of the side
     * overlay strips.
     */
    var maskHMargin: Float = DimenUtils.dp2px(15).toFloat()
        set(value) {
            field = value
            invalidate()
        }

    private var maskColor = Color.WHITE
        set(value) {
            field = value
            invalidate()
        }

    private var showOverlay = true

    private val maskPaint = Paint()

    init {
        val ta = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.CameraViewMask,
            defStyleAttr,
            0
        )

        maskHeight = ta.getDimension(R.styleable.CameraViewMask_cvm_maskHeight, maskHeight)
        maskHMargin = ta.getDimension(R.styleable.CameraViewMask_cvm_maskHMargin, maskHMargin)!!.toFloat()
        maskColor = ta.getColor(R.styleable.CameraViewMask_cvm_maskColor, maskColor)

        // The typed array has to be recycled once its values are read, so its resources go back to
        // the pool.
        ta.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Every shape uses top = (height - maskHeight) / 2 and bottom = top + maskHeight. For a
        // 1000px tall view with maskHeight 400, the box spans y 300 to 700, and the 1dp outline
        // bars sit just inside those bounds.
        val lineWidth = DimenUtils.dp2px(1)
        maskPaint.color = maskColor
        // Assigning the property runs its setter, which calls invalidate. The negative value is
        // replaced by the height at the time of this draw, and it is not recomputed if the view
        // later changes size.
        if (maskHeight < 0) {
            maskHeight = height.toFloat()
        }
        // 4 lines
        canvas.drawRect(
            maskHMargin.toFloat(),
            (height - maskHeight) / 2,
            maskHMargin + lineWidth.toFloat(),
            maskHeight + (height - maskHeight) / 2,
            maskPaint
        )

        canvas.drawRect(
            maskHMargin.toFloat(),
            (height - maskHeight) / 2,
            width - maskHMargin.toFloat(),
            (height - maskHeight) / 2 + lineWidth.toFloat(),
            maskPaint
        )

        canvas.drawRect(
            width - maskHMargin - lineWidth.toFloat(),
            (height - maskHeight) / 2,
            width - maskHMargin.toFloat(),
            maskHeight + (height - maskHeight) / 2,
            maskPaint
        )

        canvas.drawRect(
            maskHMargin.toFloat(),
            (height - maskHeight) / 2 + maskHeight - lineWidth.toFloat(),
            width - maskHMargin.toFloat(),
            maskHeight + (height - maskHeight) / 2,
            maskPaint
        )

        // 8 edges
        val edgeLength = DimenUtils.dp2px(4)
        // edgeLength (4dp) is the bracket thickness and edgeWidth (32dp) is its arm length. Each
        // corner gets one vertical and one horizontal bar, both flush with the box's outer corner;
        // this first bar is the top-left vertical arm.
        val edgeWidth = DimenUtils.dp2px(32)
        canvas.drawRect(
            maskHMargin.toFloat(),
            (height - maskHeight) / 2,
            maskHMargin + edgeLength.toFloat(),
            (height - maskHeight) / 2 + edgeWidth.toFloat(),
            maskPaint
        )

        canvas.drawRect(
            maskHMargin.toFloat(),
            (height - maskHeight) / 2 + maskHeight - edgeWidth.toFloat(),
            maskHMargin + edgeLength.toFloat(),
            maskHeight + (height - maskHeight) / 2,
            maskPaint
        )

        // Top-left horizontal arm: 32dp wide and 4dp tall, sharing its origin with the vertical
        // arm so the two form an L.
        canvas.drawRect(
            maskHMargin.toFloat(),
            (height - maskHeight) / 2,
            maskHMargin + edgeWidth.toFloat(),
            (height - maskHeight) / 2 + edgeLength.toFloat(),
            maskPaint
        )

        canvas.drawRect(
            width - maskHMargin - edgeWidth.toFloat(),
            (height - maskHeight) / 2,
            width - maskHMargin.toFloat(),
            (height - maskHeight) / 2 + edgeLength.toFloat(),
            maskPaint
        )

        canvas.drawRect(
            width - maskHMargin - edgeLength.toFloat(),
            (height - maskHeight) / 2,
            width - maskHMargin.toFloat(),
            (height - maskHeight) / 2 + edgeWidth.toFloat(),
            maskPaint
        )

        canvas.drawRect(
            width - maskHMargin - edgeLength.toFloat(),
            (height - maskHeight) / 2 + maskHeight - edgeWidth.toFloat(),
            width - maskHMargin.toFloat(),
            maskHeight + (height - maskHeight) / 2,
            maskPaint
        )

        canvas.drawRect(
            maskHMargin.toFloat(),
            (height - maskHeight) / 2 + maskHeight - edgeLength.toFloat(),
            maskHMargin + edgeWidth.toFloat(),
            maskHeight + (height - maskHeight) / 2,
            maskPaint
        )

        canvas.drawRect(
            width - maskHMargin - edgeWidth.toFloat(),
            (height - maskHeight) / 2 + maskHeight - edgeLength.toFloat(),
            width - maskHMargin.toFloat(),
            maskHeight + (height - maskHeight) / 2,
            maskPaint
        )

        // The overlay is four strips around the box. Top and bottom strips span the full width,
        // while left and right strips cover only the box's height and end at maskHMargin. This
        // leaves the box interior and its frame uncovered, and the strips never overlap.
        if (showOverlay) {
            // An ARGB value with alpha 0x99 over black, giving a partly transparent dark shade.
            maskPaint.color = 0x99000000.toInt()
            canvas.drawRect(
                0.toFloat(),
                0.toFloat(),
                width.toFloat(),
                (height - maskHeight) / 2,
                maskPaint
            )

            canvas.drawRect(
                0.toFloat(),
                (height - maskHeight) / 2 + maskHeight,
                width.toFloat(),
                (height).toFloat(),
                maskPaint
            )

            canvas.drawRect(
                0.toFloat(),
                (height - maskHeight) / 2,
                maskHMargin,
                (height - maskHeight) / 2 + maskHeight,
                maskPaint
            )

            canvas.drawRect(
                width - maskHMargin,
                (height - maskHeight) / 2,
                width.toFloat(),
                (height - maskHeight) / 2 + maskHeight,
                maskPaint
            )
        }
    }
}
