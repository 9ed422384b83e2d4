/*
 * Draws a rounded button that turns into a filled circle when loading starts: the text fades out,
 * the fill collapses toward the left end, the center or the right end, chosen by gradientStyle,
 * and a circle is drawn. The state property picks the draw path in onDraw, and the animators drive
 * the drawing by writing textAlpha and lineProgress through the private setters, each of which
 * invalidates. A tap with no onClickListener starts this sequence itself; with a listener set, the
 * caller has to call startLoading. stopLoading cancels the running animator and restores the full
 * button with its text. Text, colors, sizes, corners and font are read from XML attributes.
 */
package com.briretia.core.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.annotation.Keep

import com.briretia.core.R
import com.briretia.core.bridge.AppBridge

class GradientScaleLoadingButton(context: Context, attributeSet: AttributeSet?) : View(context, attributeSet) {

    /**
     * Fraction of the middle section still drawn during the collapse: 1 is the full-width shape,
     * and 0 leaves only the circle.
     */
    private var lineProgress = 1f
    private var circleProgress = 0f
    private var textAlpha = 255
    var typeFace: String? = null

    private var viewWidth = 0
    private var viewHeight = 0
    /**
     * Half the shorter side, set in onSizeChanged; it sizes the end caps and the loading circle.
     */
    private var radius = 0f

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var transitionAnimator: ValueAnimator? = null

    /**
     * 0 collapses to the left, 1 to the center and 2 to the right; any other value draws
     * zero-width shapes during the collapse and puts the circle's center at x 0.
     */
    var gradientStyle: Int = 1
    var text: String? = null
        set(value) {
            field = value
            invalidate()
        }
    /**
     * readAttributes fills all of these at construction, so the !! in the draw code holds unless a
     * caller later assigns null.
     */
    var textColorDisable: Int? = null
    var textColorEnable: Int? = null
    var textSize: Float? = null
    var fillColorDisable: Int? = null
    var fillColorEnable: Int? = null
    var cornerSize: Float? = null
    /**
     * When set, a tap only calls this, and starting the loading sequence is left to the caller.
     */
    var onClickListener: (() -> Unit)? = null
    private var onLoadingListener: () -> Unit = {
    }

    private val gestureDetector: GestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // GestureDetector reports a tap only if onDown returned true, so a disabled button never
        // reaches onSingleTapUp.
        override fun onDown(e: MotionEvent) = isEnabled
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // Taps are ignored while loading or mid-animation, so the sequence cannot be restarted
            // on top of itself.
            if (state == State.NORMAL && transitionAnimator?.isRunning != true) {
                if (onClickListener == null) {
                    startLoadingTransition()
                } else {
                    onClickListener?.invoke()
                }
            }
            return super.onSingleTapUp(e)
        }
    })

    var state = State.NORMAL
        set(value) {
            field = value
            // Only NORMAL resets the drawing values; each assignment of LOADING fires the listener
            // again, and the other states only redraw.
            when (value) {
                State.NORMAL -> {
                    setLineProgress(1f)
                    setCircleProgress(0f)
                    setTextAlpha(255)
                }
                State.LOADING -> {
                    onLoadingListener.invoke()
                }
                else -> {
                    //没处理
                }
            }
            invalidate()
        }

    init {
        readAttributes(context, attributeSet)
    }

    private fun drawNormal(canvas: Canvas) {
        canvas.save()
        paint.color = if (isEnabled) fillColorEnable!! else fillColorDisable!!
        paint.style = Paint.Style.FILL
        if (TextUtils.isEmpty(typeFace)) {
            // The font path comes from the "bold" entry of the font map for the locale's language,
            // looked up only while typeFace is empty; once a path is found, later draws reuse it.
            typeFace = AppBridge.instance.countryConfig.getH5FontAssetsMap(resources.configuration.locale.language)["bold"]
        }
        paint.typeface = Typeface.createFromAsset(context.assets, typeFace)
        canvas.drawRoundRect(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat(), cornerSize!!, cornerSize!!, paint)
        drawText(canvas)
        canvas.restore()
    }


    private fun drawNormalToLoading(canvas: Canvas) {
        paint.color = fillColorEnable!!
        paint.style = Paint.Style.FILL
        val startX1: Float
        val stopX1: Float
        val startX2: Float
        val startX3: Float
        val stopX2: Float
        val stopX3: Float

        val startY = 0f
        val stopY = viewHeight.toFloat()

        // Each branch places a left half-disc, a middle rectangle and a right half-disc. Example,
        // style 1, width 200, height 40, radius 20: at lineProgress 1 they span 0–40, 20–180 and
        // 160–200, the full shape; at 0 both discs span 80–120 and the rectangle is empty.
        when (gradientStyle) {
            //0: left 1: center 2: right
            0 -> {
                // The left disc stays fixed; for width 200 and radius 20, the right disc moves
                // from 160–200 at progress 1 to 0–40 at 0, ending on the left disc.
                startX1 = 0f
                stopX1 = 2 * radius
                startX2 = radius
                stopX2 = (viewWidth - 2 * radius) * lineProgress + radius
                startX3 = (viewWidth - 2 * radius) * lineProgress
                stopX3 = 2 * radius + startX3
            }
            1 -> {
                startX1 = (radius - viewWidth / 2) * (lineProgress - 1)
                stopX1 = 2 * radius + startX1
                startX2 = (radius - viewWidth / 2) * lineProgress + viewWidth / 2
                stopX2 = (viewWidth / 2 - radius) * lineProgress + viewWidth / 2
                startX3 = (viewWidth / 2 - radius) * (lineProgress + 1)
                stopX3 = 2 * radius + startX3
            }
            2 -> {
                // Mirror of style 0: the right disc stays fixed, and for width 200 and radius 20
                // the left disc moves from 0–40 to 160–200.
                startX1 = (2 * radius - viewWidth) * (lineProgress - 1)
                stopX1 = 2 * radius + startX1
                startX2 = (2 * radius - viewWidth) * lineProgress + viewWidth - radius
                stopX2 = viewWidth - radius
                startX3 = viewWidth - 2 * radius
                stopX3 = viewWidth.toFloat()
            }
            else -> {
                startX1 = 0f
                stopX1 = 0f
                startX2 = 0f
                stopX2 = 0f
                startX3 = 0f
                stopX3 = 0f
            }
        }

        // With useCenter false and a FILL paint, a 180° arc is a filled half-disc; a start of 90°
        // sweeps over the left side and a start of 270° over the right side, each on an oval
        // 2*radius wide and as tall as the view.
        canvas.drawArc(startX1, startY, stopX1, stopY, 90f, 180f, false, paint)
        canvas.drawRect(startX2, startY, stopX2, stopY, paint)
        canvas.drawArc(startX3, startY, stopX3, stopY, 270f, 180f, false, paint)
    }

    private fun drawLoading(canvas: Canvas) {
        canvas.save()
        val centerY: Float = viewHeight / 2f
        // Matches where drawNormalToLoading ends at lineProgress 0 for each style, so switching to
        // LOADING does not move the shape.
        val centerX: Float = when (gradientStyle) {
            0 -> radius
            1 -> viewWidth / 2f
            2 -> {
                viewWidth - radius
            }
            else -> 0f
        }
        paint.color = fillColorEnable!!
        paint.strokeWidth = 0f
        paint.style = Paint.Style.FILL
        canvas.drawCircle(centerX, centerY, radius, paint)
        canvas.restore()
    }

    private fun drawText(canvas: Canvas) {
        if (!TextUtils.isEmpty(text)) {
            paint.textSize = textSize!!
            paint.color = if (isEnabled) textColorEnable!! else textColorDisable!!
            paint.textAlign = Paint.Align.CENTER
            val fontMetrics = Paint.FontMetrics()
            paint.getFontMetrics(fontMetrics)
            // Set after the color, because setting the color also replaces the paint's alpha.
            paint.alpha = textAlpha
            // Centers the glyph box vertically, since ascent is negative: height 40, ascent -13
            // and descent 3 give a baseline of 20 + 5 = 25.
            val baseline = (viewHeight shr 1) - (fontMetrics.ascent + fontMetrics.descent) / 2
            canvas.drawText(text!!, (viewWidth shr 1).toFloat(), baseline, paint)
        }
    }

    private fun readAttributes(context: Context, attributeSet: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.GradientScaleButton)
        text = typedArray.getString(R.styleable.GradientScaleButton_text)
        gradientStyle = typedArray.getInt(R.styleable.GradientScaleButton_gradientStyle, 1)
        textColorDisable = typedArray.getColor(R.styleable.GradientScaleButton_text_color_disable, Color.parseColor("#131f37"))
        textColorEnable = typedArray.getColor(R.styleable.GradientScaleButton_text_color_enable, Color.parseColor("#131f37"))
        // getDimension returns the default unchanged, so the fallback text size is 14 pixels, not
        // 14 sp; the default corner size of 0 gives square corners.
        textSize = typedArray.getDimension(R.styleable.GradientScaleButton_text_size, 14f)
        fillColorDisable = typedArray.getColor(R.styleable.GradientScaleButton_fill_color_disable, Color.parseColor("#e6e8f5"))
        fillColorEnable = typedArray.getColor(R.styleable.GradientScaleButton_fill_color_enable, Color.parseColor("#f6ff7e"))
        cornerSize = typedArray.getDimension(R.styleable.GradientScaleButton_corner_size, 0f)
        typeFace = typedArray.getString(R.styleable.GradientScaleButton_type_face)
        typedArray.recycle()
    }

    private fun fadeOutText() {
        // The animator passes each value to setTextAlpha. It runs for the default 300 ms, and at
        // alpha 0 the width collapse starts.
        val animator = ValueAnimator.ofInt(*intArrayOf(255, 0))
        animator.interpolator = LinearInterpolator()
        // Starting the collapse replaces the fade animator in transitionAnimator, so a later
        // stopLoading cancels the collapse.
        animator.addUpdateListener { animation ->
            setTextAlpha(animation.animatedValue as Int)
            if (animation.animatedValue as Int == 0) {
                startLoadingAnimation()
            }
        }
        transitionAnimator = animator
        animator.start()
    }

    private fun startLoadingAnimation() {
        // From here onDraw stops drawing the text and rounded rectangle and draws the collapsing
        // shape instead.
        state = State.NORMAL_TO_LOADING
        val animator: ValueAnimator = ValueAnimator.ofFloat(*floatArrayOf(1f, 0f))
        animator.interpolator = LinearInterpolator()
        animator.duration = 250
        animator.addUpdateListener { animation ->
            setLineProgress(animation.animatedValue as Float)
            // Unless it is cancelled first, a float animator's last frame lands exactly on 0f;
            // that frame switches to LOADING and so calls onLoadingListener.
            if (animation.animatedValue as Float == 0f) {
                state = State.LOADING
            }
        }
        transitionAnimator = animator
        animator.start()
    }

    fun startLoadingTransition() {
        fadeOutText()
    }

    /**
     * Entry point for callers that handle clicks themselves; it skips the checks on state and the
     * running animator that the tap path makes.
     */
    fun startLoading() = startLoadingTransition()

    /** Back to the plain button with its text. */
    fun stopLoading() {
        // Cancelling first stops any pending update from moving the state past NORMAL again.
        transitionAnimator?.cancel()
        state = State.NORMAL
    }

    /** Runs when the loading animation has reached its spinning state. */
    fun setOnLoadingListener(listener: () -> Unit) {
        onLoadingListener = listener
    }

    @Keep
    private fun setCircleProgress(progress: Float) {
        circleProgress = progress
        invalidate()
    }

    @Keep
    private fun setLineProgress(progress: Float) {
        lineProgress = progress
        invalidate()
    }

    @Keep
    private fun setTextAlpha(alpha: Int) {
        textAlpha = alpha
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        when (state) {
            State.NORMAL -> drawNormal(canvas)
            State.NORMAL_TO_LOADING -> drawNormalToLoading(canvas)
            State.LOADING -> drawLoading(canvas)
            State.COMPLETE -> {
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Takes the full size offered by each spec in every mode, so wrap_content fills all the
        // available space.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = width
        viewHeight = height
        // Integer halving of the shorter side: 200 by 41 gives a radius of 20.
        radius = width.coerceAtMost(height).shr(1).toFloat()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // All touch handling goes through the detector; its true from onDown while enabled is what
        // keeps the gesture coming to this view.
        return gestureDetector.onTouchEvent(event)
    }

    enum class State {
        NORMAL, NORMAL_TO_LOADING, LOADING, COMPLETE
    }
}
