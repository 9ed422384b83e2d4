/*
 * Scrolls a bitmap sideways by drawing copies of it side by side and moving their start offset
 * left on every frame. startAnimation posts one invalidation, and onDraw keeps the loop going by
 * posting the next one while animating is true. stopAnimation only clears the flag, so the loop
 * ends at the next draw. Setting bitmap or laying out the view scales the bitmap to the view's
 * height, and a missing or recycled bitmap ends the animation on the next draw.
 */
package com.briretia.paylater.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.briretia.commonbiz.R
import kotlin.math.absoluteValue

class ScrollingImageView(context: Context, attrs: AttributeSet?) :
    View(context, attrs) {
    var bitmap: Bitmap? = null
        set(value) {
            field = value
            if (isLaidOut) {
                scaleBitmapToHeight(height)
            }
        }

    // pixels per second
    var speed: Double = 25.0
    private var offsetX: Float = 0f
    private var bitmapWidth: Int = 0
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var animating: Boolean = false

    private var lastFrameTime = -1L
    private var frameDelta = -1L

    private val clipBounds = Rect()

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                it,
                R.styleable.ScrollingImageView,
            )
            // Read as a dimension, so the attribute value is converted to pixels per second; the
            // default is 25.
            speed = typedArray.getDimension(R.styleable.ScrollingImageView_speed, 25f).toDouble()
            typedArray.recycle()
        }
    }

    private fun scaleBitmapToHeight(height: Int) {
        val bmp = bitmap ?: return
        val bmpHeight = bmp.height
        if (height != 0 && height != bmpHeight) {
            // Example: a 100x50 bitmap in a view 200 high scales by 4 to 400x200.
            val scaleFactor: Float = height.toFloat() / bmpHeight.toFloat()
            val dstWidth = bmp.width * scaleFactor
            // This assignment goes back through the bitmap setter, which calls this method again;
            // that second pass finds the heights equal and does nothing.
            bitmap = Bitmap.createScaledBitmap(bmp, dstWidth.toInt(), height, true)
        }
    }

    fun stopAnimation() {
        if (animating) {
            animating = false
        }
    }

    fun startAnimation() {
        if (!animating && isBitmapReady()) {
            animating = true
            // With -1, the first onDraw takes its own time as the last frame time, so its delta is
            // zero and the image does not jump.
            lastFrameTime = -1
            postInvalidateOnAnimation()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
    }

    override fun onDraw(canvas: Canvas?) {
        if (lastFrameTime == -1L) {
            lastFrameTime = System.nanoTime()
        }
        frameDelta = System.nanoTime() - lastFrameTime
        lastFrameTime = System.nanoTime()

        super.onDraw(canvas)
        if (canvas == null || !isBitmapReady()) {
            animating = false
            return
        }

        // The clip bounds are read on the first draw only and reused on later frames.
        if (clipBounds.isEmpty) {
            canvas.getClipBounds(clipBounds)
        }
        bitmapWidth = bitmap!!.width

        var curOffsetX = offsetX
        // Draws copies from offsetX onward until the right edge of the clip is covered.
        while (curOffsetX < clipBounds.width()) {
            canvas.drawBitmap(bitmap!!, curOffsetX, 0f, paint)
            curOffsetX += bitmapWidth
        }

        if (animating && speed != 0.0) {
            // Example: at 25 px/s and a 16 ms frame, 25 / 1e9 * 16,000,000 = 0.4 px. The sign of
            // speed is dropped, so the image always moves left.
            offsetX -= (speed.absoluteValue / NANOS_PER_SECOND * frameDelta).toFloat()
            postInvalidateOnAnimation()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        if (bitmap != null) {
            scaleBitmapToHeight(height)
        }
    }

    fun isAnimating(): Boolean {
        return animating
    }

    fun isBitmapReady(): Boolean {
        // A null bitmap counts as not ready.
        return bitmap?.isRecycled?.not() ?: false
    }

    fun restartAnimation() {
        startAnimation()
    }

    companion object {
        private const val NANOS_PER_SECOND = 1E9
    }
}
