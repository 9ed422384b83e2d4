/*
 * A FrameLayout that paints its own background, square or rounded, with an optional border and a
 * blurred, offset shadow, and pads its children so they sit inside that background. The init block
 * reads sizes and colours from XML, sets up three paints and works out four insets. setPadding
 * adds those insets to any padding it is given. onDraw paints the shadow first and the shape over
 * it.
 */
package com.briretia.paylater.widget

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.briretia.commonbiz.R
import kotlin.math.abs

class ShadowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val rect = RectF()
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var xOffset = 0F
    private var yOffset = 0F

    private var blurRadius = 0F

    private var strokeWidth = 0F
    private var cornerRadius = 0F

    private var bgColor: Int = 0
    private var strokeColor: Int = Color.TRANSPARENT
    private var shadowColor: Int = Color.TRANSPARENT

    private var rightInset = 0f
    private var leftInset = 0f
    private var bottomInset = 0f
    private var topInset = 0f

    /**
     * Without attrs every size stays 0 and bgColor stays 0, which is a fully transparent fill.
     * With attrs the fill defaults to white, and abs makes any negative dimension positive.
     */
    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.ShadowLayout)
            xOffset = abs(typedArray.getDimension(R.styleable.ShadowLayout_xOffset, 0F))
            yOffset = abs(typedArray.getDimension(R.styleable.ShadowLayout_yOffset, 0F))
            blurRadius = abs(typedArray.getDimension(R.styleable.ShadowLayout_blurRadius, 0F))
            strokeWidth = abs(typedArray.getDimension(R.styleable.ShadowLayout_strokeWidth, 0F))
            cornerRadius = abs(typedArray.getDimension(R.styleable.ShadowLayout_radius, 0F))
            bgColor = typedArray.getColor(R.styleable.ShadowLayout_bgColor, Color.WHITE)
            strokeColor = typedArray.getColor(R.styleable.ShadowLayout_strokeColor, Color.TRANSPARENT)
            shadowColor = typedArray.getColor(R.styleable.ShadowLayout_shadowColor, Color.TRANSPARENT)
            typedArray.recycle()
        }

        setWillNotDraw(false)
        // A software layer is set so the BlurMaskFilter shadow is drawn. OUTER blurs only outside
        // the edge of the shadow shape.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        shadowPaint.color = shadowColor
        shadowPaint.maskFilter = BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.OUTER)

        strokePaint.style = Paint.Style.STROKE
        strokePaint.color = strokeColor
        strokePaint.strokeWidth = strokeWidth

        fillPaint.color = bgColor
        fillPaint.style = Paint.Style.FILL

        // The shadow side gets room for the blur plus the offset, and the opposite side gets none.
        // Example: blurRadius 8 and xOffset 4 give rightInset 12 and leftInset 0, while xOffset 0
        // gives 8 on both sides.
        if (xOffset > 0) {
            rightInset = blurRadius + xOffset
        } else {
            rightInset = blurRadius
            leftInset = rightInset
        }
        if (yOffset > 0) {
            bottomInset = blurRadius + yOffset
        } else {
            bottomInset = blurRadius
            topInset = bottomInset
        }

        // Reapplies the XML padding through the override below so the insets are added to it.
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    }

    private fun drawShape(canvas: Canvas?) {
        // Continuing the example with width 200, the shape spans x from 0 to 188.
        rect.set(leftInset, topInset, measuredWidth - rightInset, measuredHeight - bottomInset)
        if (cornerRadius > 0) {
            canvas?.drawRoundRect(rect, cornerRadius, cornerRadius, fillPaint)
        } else {
            canvas?.drawRect(rect, fillPaint)
        }
        if (strokeWidth > 0) {
            if (cornerRadius > 0) {
                canvas?.drawRoundRect(rect, cornerRadius, cornerRadius, strokePaint)
            } else {
                canvas?.drawRect(rect, strokePaint)
            }
        }
    }

    private fun drawShadow(canvas: Canvas?) {
        // For width 200, blurRadius 8 and xOffset 4, the shadow rect spans x from 8 to 188. The
        // shape covers it, and the outer blur shows past the right edge. With xOffset 0 the rect
        // matches the shape at 8 to 192, and the blur spreads evenly on both sides.
        val r = (if (xOffset > 0) measuredWidth - xOffset else measuredWidth.toFloat()) - blurRadius
        val t = (if (yOffset > 0) measuredHeight - yOffset else measuredHeight.toFloat()) - blurRadius
        rect.set(blurRadius, blurRadius, r, t)
        if (cornerRadius > 0) {
            canvas?.drawRoundRect(rect, cornerRadius, cornerRadius, shadowPaint)
        } else {
            canvas?.drawRect(rect, shadowPaint)
        }
    }

    override fun onDraw(canvas: Canvas?) {
        drawShadow(canvas)
        drawShape(canvas)
    }

    /**
     * Each call adds the insets to the values passed in, so passing paddingLeft and the others
     * back in adds the insets a second time.
     */
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        super.setPadding(left + leftInset.toInt(), top + topInset.toInt(), right + rightInset.toInt(), bottom + bottomInset.toInt())
    }
}
