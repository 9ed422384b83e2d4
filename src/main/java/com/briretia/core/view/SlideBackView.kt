/*
 * Draws a filled black curve and an R.string.more label whose position follows currentWidth.
 * Setting currentWidth rescales offsetX, the x of the curve's tip, and invalidates the view.
 * onDraw then fills the curve and places the text just right of that tip. The label's bold
 * typeface comes from a font asset that the country config picks by device language.
 */
package com.briretia.core.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import com.briretia.core.R
import com.briretia.core.bridge.AppBridge
import com.briretia.core.utils.ResourceUtils
import com.blankj.utilcode.util.ConvertUtils

class SlideBackView(context: Context, attributeSet: AttributeSet) : View(context, attributeSet) {
    private val fillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val arrowPath: Path = Path()
    var currentWidth = 0f
        set(value) {
            field = value
            // offsetX grows from 0 toward padding as currentWidth nears the view width, so width
            // 300 with currentWidth 150 puts the tip at half of the 15 dp padding.
            offsetX = padding * (value / this.width)
            invalidate()
        }
    private val padding = ConvertUtils.dp2px(15f)
    private var offsetX = 0f
    private val fontMetrics: Paint.FontMetrics = Paint.FontMetrics()

    init {
        fillPaint.color = Color.parseColor("#000000")
        fillPaint.style = Paint.Style.FILL
        textPaint.color = Color.parseColor("#ffffff")
        textPaint.style = Paint.Style.FILL
        textPaint.textSize = ConvertUtils.dp2px(14f).toFloat()
        textPaint.textAlign = Paint.Align.LEFT
        val assets = context.assets
        val appConfig = AppBridge.instance.countryConfig
        val locale = resources.configuration.locale
        val lang = locale.language
        val path = appConfig.getH5FontAssetsMap(lang)["bold"] as String?
        textPaint.typeface = Typeface.createFromAsset(assets, path)
    }

    private fun drawArrow(canvas: Canvas) {
        canvas.apply {
            save()
            arrowPath.reset()
            arrowPath.moveTo(currentWidth, ConvertUtils.dp2px(18f).toFloat())
            // The first curve runs from x = currentWidth, 18 dp from the top, to the tip at
            // mid-height. Its first control point's y moves from a sixth of the height at
            // currentWidth 0 to a third of it at full width.
            arrowPath.cubicTo(
                currentWidth, measuredHeight.toFloat() / 6 / measuredWidth * currentWidth + measuredHeight * 0.16666667f,
                offsetX, measuredHeight * 0.3f,
                offsetX, measuredHeight.toFloat() / 2
            )
            // This mirrors the first curve down to 18 dp above the bottom, and filling the open
            // path closes it along x = currentWidth.
            arrowPath.cubicTo(
                offsetX,
                measuredHeight * 0.7f,
                currentWidth,
                -measuredHeight.toFloat() / 6 / measuredWidth * currentWidth + measuredHeight * 0.8333333f,
                currentWidth,
                measuredHeight.toFloat() - ConvertUtils.dp2px(18f)
            )
            drawPath(arrowPath, fillPaint)
            restore()
        }
    }

    private fun drawMoreText(canvas: Canvas) {
        canvas.apply {
            save()
            textPaint.getFontMetrics(fontMetrics)
            // Centres the glyphs vertically: with ascent -30 and descent 8, the baseline sits 11
            // px below the middle.
            val baseY = measuredHeight.toFloat() / 2 - (fontMetrics.ascent + fontMetrics.descent) / 2
            drawText(
                ResourceUtils.getString(R.string.more),
                offsetX + ConvertUtils.dp2px(10f),
                baseY,
                textPaint
            )
            restore()
        }
    }

    override fun onDraw(canvas: Canvas) {
        drawArrow(canvas)
        drawMoreText(canvas)
    }
}
