/*
 * Draws a horizontal progress line and turns touches into a progress fraction. updateProgress
 * clamps and stores the fraction that onDraw splits the width by. A touch calls the same method,
 * so the line moves before any listener hears of the drag. The colour and knob setters only store
 * their value and redraw.
 */
package com.briretia.paylater.widget.player

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Thin playback progress line of the video page (VideoProgressLayout's "vpb"): a track, the played
 * part in the set colour and an optional knob. A drag reports the touched fraction (0..1) on down,
 * move and up.
 */
class VideoProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var progress = 0f
    private var color = Color.WHITE
    private var showCircle = false
    /**
     * When false, onTouchEvent returns false at once, so touches pass on to other views and no
     * listener fires.
     */
    private var userDrag = true
    private var dragDownListener: ((Float) -> Unit)? = null
    private var dragProgressListener: ((Float) -> Unit)? = null
    private var dragUpListener: ((Float) -> Unit)? = null

    fun isUserDrag() = userDrag

    fun setUserDrag(value: Boolean) { userDrag = value }

    fun setOnDragDownListener(listener: ((Float) -> Unit)?) { dragDownListener = listener }

    fun setOnDragProgressListener(listener: ((Float) -> Unit)?) { dragProgressListener = listener }

    fun setOnDragUpListener(listener: ((Float) -> Unit)?) { dragUpListener = listener }

    fun updateProgress(value: Float) {
        // Clamping means 1.3 draws as a full bar and -0.2 as an empty one; getProgress returns the
        // clamped value.
        progress = value.coerceIn(0f, 1f)
        invalidate()
    }

    fun getProgress() = progress

    fun setColor(value: Int) {
        color = value
        invalidate()
    }

    fun setShowCircle(value: Boolean) {
        showCircle = value
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // At least 12 dp tall, e.g. 36 px at density 3. An exact height from the parent wins, and
        // an at-most spec can cap it lower.
        val minHeight = (12 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(minHeight, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val cy = height / 2f
        val line = 2 * resources.displayMetrics.density
        // Split point: width 300 px and progress 0.4 give 120 px of played colour on the left and
        // 180 px of white track at alpha 80 on the right.
        val end = width * progress
        paint.color = Color.argb(80, 255, 255, 255)
        canvas.drawRect(end, cy - line / 2, width.toFloat(), cy + line / 2, paint)
        paint.color = color
        canvas.drawRect(0f, cy - line / 2, end, cy + line / 2, paint)
        // The knob takes the played colour, since paint.color was just set, and has a radius of
        // twice the line thickness. At progress 0 or 1 half of it lies outside the view.
        if (showCircle) canvas.drawCircle(end, cy, line * 2, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A zero width would divide by zero below, so touches are refused until the view has been
        // laid out.
        if (!userDrag || width == 0) return false
        val fraction = (event.x / width).coerceIn(0f, 1f)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Keeps a scrolling parent from taking over the gesture once a drag has begun
                // here.
                parent?.requestDisallowInterceptTouchEvent(true)
                updateProgress(fraction)
                dragDownListener?.invoke(fraction)
            }
            MotionEvent.ACTION_MOVE -> {
                updateProgress(fraction)
                dragProgressListener?.invoke(fraction)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                updateProgress(fraction)
                dragUpListener?.invoke(fraction)
            }
        }
        // Returning true, on down as well, is what delivers the move and up events that follow.
        return true
    }
}
