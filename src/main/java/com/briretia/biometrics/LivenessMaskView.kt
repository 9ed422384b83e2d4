/*
 * Draws a circular camera frame: a white square with a transparent round hole, ringed by a border
 * whose look depends on a mode value. onMeasure fixes the hole and ring bounds and builds the
 * sweep gradient from the measured width. onDraw cuts the hole in an offscreen layer, then strokes
 * the ring. setMode picks plain, error or gradient styling, and startAnimation drives a repeating
 * angle that turns the gradient ring in mode 1. Because setMode stops any running animation, a
 * caller wanting the turning ring sets mode 1 before starting the animation.
 */
package com.briretia.biometrics

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.SweepGradient
import android.graphics.Xfermode
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.ColorInt
import com.briretia.core.utils.DimenUtils

class LivenessMaskView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Size in pixels used when the parent gives no exact size; see resolveSize.
         */
        private const val DEFAULT_SIZE = 400
    }

    /**
     * Read by onDraw: 0 strokes the normal colour, 2 the error colour, -1 a still gradient, 1 the
     * gradient turned by sweepAngle; any other value draws no ring.
     */
    private var mode = 0

    private val borderPaint = Paint()

    private val maskPaint = Paint()

    private var borderWidth = DimenUtils.dp2px(4)
    @ColorInt
    private var borderColor = Color.BLACK
    @ColorInt
    private var errorBorderColor = Color.RED
    @ColorInt
    private var gradientStartColor = Color.RED
    @ColorInt
    private var gradientEndColor = Color.RED
    private var sweepGradient: SweepGradient? = null
    /**
     * Degrees in 0..359, written by the animator and used only in mode 1.
     */
    private var sweepAngle = 0
    private var animator: ValueAnimator? = null

    private val maskBounds = RectF()
    private val arcBounds = RectF()

    /**
     * SRC_OUT keeps new pixels only where the layer is still empty, which is how the hole is cut
     * in onDraw.
     */
    private val srcOutXfermode: Xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)

    init {
        context?.obtainStyledAttributes(attrs, R.styleable.LivenessMaskView, 0, 0)
            ?.run {
                try {
                    borderWidth = getDimensionPixelSize(
                        R.styleable.LivenessMaskView_border_width,
                        DimenUtils.dp2px(4)
                    )
                    borderColor =
                        getColor(
                            R.styleable.LivenessMaskView_border_color,
                            Color.BLACK
                        )
                    errorBorderColor = getColor(
                        R.styleable.LivenessMaskView_border_error_color,
                        Color.RED
                    )
                    gradientStartColor = getColor(
                        R.styleable.LivenessMaskView_gradient_start_color,
                        Color.RED
                    )
                    // With no context these fields keep their initial values, so the gradient end
                    // colour is then red rather than this white default.
                    gradientEndColor =
                        getColor(
                            R.styleable.LivenessMaskView_gradient_end_color,
                            Color.WHITE
                        )
                } finally {
                    recycle()
                }
            }
        // Set after the attributes are read, so a border colour from XML applies before setMode is
        // ever called.
        with(borderPaint) {
            isAntiAlias = true
            color = borderColor
        }
        with(maskPaint) {
            isAntiAlias = true
            color = Color.WHITE
        }
    }

    /**
     * EXACTLY uses the given size; AT_MOST caps the default, e.g. a limit of 300 gives 300 and a
     * limit of 600 gives 400; UNSPECIFIED gives 400.
     */
    private fun resolveSize(measureSpec: Int): Int {
        val specMode = MeasureSpec.getMode(measureSpec)
        return when (specMode) {
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(measureSpec)
            MeasureSpec.AT_MOST -> DEFAULT_SIZE.coerceAtMost(MeasureSpec.getSize(measureSpec))
            else -> DEFAULT_SIZE
        }
    }

    private fun updateSweepAngle(it: ValueAnimator) {
        sweepAngle = it.animatedValue as Int
        invalidate()
    }

    /**
     * 0..359 over 2000 ms, linear and restarting forever, so the ring makes one full turn every
     * two seconds, with each step triggering a redraw.
     */
    fun startAnimation() {
        animator = ValueAnimator.ofInt(0, 359).apply {
            addUpdateListener {
                this@LivenessMaskView.updateSweepAngle(it)
            }
        }
        animator?.duration = 2000
        animator?.interpolator = LinearInterpolator()
        animator?.repeatMode = ValueAnimator.RESTART
        animator?.repeatCount = ValueAnimator.INFINITE
        animator?.start()
    }

    /**
     * Cancelling freezes sweepAngle at its last value; onDraw keeps using it in mode 1.
     */
    fun stopAnimation() {
        if (animator?.isRunning == true) {
            animator?.cancel()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        maskPaint.shader = null
        // Drawing into a separate layer confines the SRC_OUT steps below to this layer instead of
        // clearing what lies beneath the view.
        val saveCount = canvas.saveLayer(maskBounds, maskPaint)

        maskPaint.xfermode = srcOutXfermode
        with(maskPaint) {
            strokeWidth = 0f
            style = Paint.Style.FILL_AND_STROKE
        }
        // On the empty layer SRC_OUT simply paints this disc. Its centre and radius all come from
        // the width, and the radius stops at the inner edge of the ring.
        canvas.drawCircle(
            maskBounds.width() / 2,
            maskBounds.width() / 2,
            maskBounds.width() / 2 - borderWidth,
            maskPaint
        )

        maskPaint.color = Color.WHITE
        // With SRC_OUT the square survives only outside the disc drawn above, leaving white around
        // a transparent hole.
        canvas.drawRect(maskBounds, maskPaint)

        // Cleared so the paint holds no xfermode when saveLayer takes it again on the next frame.
        maskPaint.xfermode = null
        canvas.restoreToCount(saveCount)

        with(borderPaint) {
            strokeWidth = borderWidth.toFloat()
            style = Paint.Style.STROKE
        }
        when (mode) {
            2 -> {
                canvas.drawArc(arcBounds, 0f, 360f, false, borderPaint)
            }
            0, -1 -> {
                canvas.drawArc(arcBounds, 0f, 360f, false, borderPaint)
            }
            // Rotating gradient border
            1 -> {
                // Before the first measure there is no gradient, so nothing is drawn for the ring.
                val gradient = sweepGradient ?: return
                borderPaint.shader = gradient
                // Turning the canvas about the ring centre turns the gradient seam with it; the
                // circle itself looks unchanged.
                canvas.rotate(
                    sweepAngle.toFloat(),
                    arcBounds.centerX(),
                    arcBounds.centerY()
                )
                canvas.drawArc(arcBounds, 0f, 360f, false, borderPaint)
            }
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(resolveSize(widthMeasureSpec), resolveSize(heightMeasureSpec))

        // Only the width spec is used, so the hole, ring and gradient all follow the measured
        // width.
        val size = resolveSize(widthMeasureSpec).toFloat()

        with(maskBounds) {
            bottom = size
            right = size
        }
        with(arcBounds) {
            // Inset by half the stroke keeps the stroke inside the view. For size 400 and border
            // 12 the arc runs 6..394, so the stroke covers 0..12 and 388..400, and its inner edge
            // at radius 188 meets the hole radius of 200 − 12.
            top = borderWidth / 2f
            left = borderWidth / 2f
            bottom = size - borderWidth / 2f
            right = size - borderWidth / 2f
        }

        // Rebuilt on every measure, centred on the mask, sweeping from start colour to end colour
        // around the circle.
        sweepGradient = SweepGradient(
            maskBounds.centerX(),
            maskBounds.centerY(),
            intArrayOf(gradientStartColor, gradientEndColor),
            null
        )
    }

    /**
     * Any running animation is stopped first. Mode 1 changes no paint here, because onDraw assigns
     * the gradient itself.
     */
    fun setMode(newMode: Int) {
        stopAnimation()
        mode = newMode
        when (mode) {
            2 -> {
                borderPaint.shader = null
                borderPaint.color = errorBorderColor
            }

            0 -> {
                borderPaint.shader = null
                borderPaint.color = borderColor
            }

            -1 -> {
                // Before the first measure this is null, so the ring then draws with whatever
                // colour the paint last had.
                borderPaint.shader = sweepGradient
            }
        }
        invalidate()
    }
}
