/*
 * Hosts a content view as child 0 and a SlideBackView as child 1, placed just past the content's
 * right edge, so that a horizontal drag slides the content left and pulls the back view in behind
 * it. Touches reach ViewDragHelper through onInterceptTouchEvent only after the RecyclerView
 * scroll listener has set reachedEnd; when child 0 is not a RecyclerView, reachedEnd stays false
 * and the layout never intercepts. The helper callback clamps the content between 0 and -backWidth
 * and shifts the back view by the same dx. A release past 80% of backWidth schedules
 * onReleaseListener with OPEN and slides the content back to 0; any other release only slides it
 * back. The slide animation is advanced in computeScroll.
 */
package com.briretia.core.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.customview.widget.ViewDragHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 描述：侧滑拖动最近活动的底部布局
 */
class DealsDragLayout @JvmOverloads constructor(context: Context?, attributeSet: AttributeSet?) : FrameLayout(context!!, attributeSet) {

    /**
     * Bound in onFinishInflate; child 1 must be a SlideBackView or the cast there throws.
     */
    private var contentView: View? = null
    private var backView: SlideBackView? = null

    /**
     * Copied from the children's measured sizes in onSizeChanged and 0 until then; backWidth sets
     * both the drag limit and the release threshold.
     */
    private var contentWidth = 0
    private var contentHeight = 0
    private var backWidth = 0
    private var backHeight = 0

    private var downX = 0f
    private var downY = 0f

    /**
     * Only the scroll listener sets this, and onInterceptTouchEvent requires it, so a drag can
     * start only at the end of the list.
     */
    private var reachedEnd = false//是否已经滚到了最右
    private var currentState = State.CLOSE
    /**
     * Read only in the scroll listener: when false, the next scroll clears reachedEnd, which stops
     * new drags from starting.
     */
    var mCanDrag = true

    /**
     * Called 200 ms after a release past the threshold; the only call in this class passes
     * State.OPEN.
     */
    var onReleaseListener = { _: State ->
    }

    private val dragHelper: ViewDragHelper =
            ViewDragHelper.create(this, object : ViewDragHelper.Callback() {
                //child view 位置移动的时候
                override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
                    if (changedView == contentView) {
                        // Only moves of the content carry the back view along, by the same dx, so
                        // it stays flush with the content's right edge.
                        backView!!.run {
                            //同步移动背后的view，移动的距离就是contentView移动的距离
                            val left1 = this.left + dx
                            layout(left1, top, left1 + backWidth, top + backHeight)
                            currentWidth = (this@DealsDragLayout.right - left1).toFloat()
                        }
                    }

                    // The state flips only at an exact end of the clamp range, e.g. with backWidth
                    // 100 at left -100 or at 0, never in between.
                    if (contentView!!.left == -backWidth && currentState == State.CLOSE) {//拖动到可以触发打开 且 当前状态是关闭
                        currentState = State.OPEN
                    } else if (contentView!!.left == 0 && currentState == State.OPEN) {//拖动到可以触发关闭 且 当前状态是打开
                        currentState = State.CLOSE
                    }
                }

                /**
                 * 横向拖拽的距离
                 * 返回的并不是实际拖动的像素移动距离，而是和滑块当前位置有关系，一般就是宽度
                 */
                override fun getViewHorizontalDragRange(child: View): Int = backWidth

                /**
                 * 手指释放的时候回调
                 */
                override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
                    super.onViewReleased(releasedChild, xvel, yvel)
                    // With backWidth 100, a release at left -85 takes the open path, and one at
                    // exactly -80 closes.
                    if (contentView!!.left < -backWidth * 0.8f) {
                        open()
                    } else {
                        close()
                    }

                    // 拖动到设定位置后释放，延迟触发释放事件
                    if (state == State.OPEN) {
                        // The callback is posted with a delay, so it runs later rather than inside
                        // the touch handling.
                        postDelayed({
                            onReleaseListener.invoke(State.OPEN)
                        }, 200)

                        // Assigning state calls close(), which replaces the slide target set by
                        // open(), so the content settles back at 0 while the callback still fires.
                        state = State.CLOSE
                    }
                }

                //当child尝试被捕捉时回调
                override fun tryCaptureView(view: View, pointerId: Int) = view == contentView || view == backView

                /**
                 * 限制child新位置的横向位置，
                 *
                 * left：child view希望移动到的位置
                 */
                override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
                    var mLeft = left
                    // Only the content is clamped, to -backWidth..0; a captured back view moves
                    // wherever it is dragged.
                    if (child == contentView) {
                        if (mLeft > 0) mLeft = 0
                        if (mLeft < -backWidth) mLeft = -backWidth
                    }

                    return mLeft
                }
            })

    /**
     * Setting the state starts an animated slide through open() or close().
     */
    var state: State
        get() = currentState
        set(state) {
            currentState = state
            if (state == State.OPEN) {
                open()
            } else {
                close()
            }
        }

    //直接让他打开
    fun open() {
        currentState = State.OPEN
        // smoothSlideViewTo only starts the settle; the invalidate leads to computeScroll, which
        // advances it one frame at a time.
        dragHelper.smoothSlideViewTo(contentView!!, -backWidth, 0)
        postInvalidateOnAnimation()
    }

    fun close() {
        currentState = State.CLOSE
        dragHelper.smoothSlideViewTo(contentView!!, 0, 0)
        postInvalidateOnAnimation()
    }

    override fun computeScroll() {
        super.computeScroll()
        // continueSettling moves the view one step and returns true while it is still moving, so
        // each frame schedules the next until the slide ends.
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        contentView = getChildAt(0)
        backView = getChildAt(1) as SlideBackView
        if (contentView is RecyclerView) {
            (contentView as RecyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    if (backView!!.visibility != View.VISIBLE || !mCanDrag) {
                        reachedEnd = false
                        return
                    }

                    val layoutManager = recyclerView.layoutManager
                    val itemCount = recyclerView.adapter!!.itemCount

                    if (layoutManager is LinearLayoutManager) {
                        val lastCompletelyVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
                        // With an empty adapter both sides are RecyclerView.NO_POSITION (-1), so
                        // the end counts as reached; with any other layout manager reachedEnd
                        // keeps its last value.
                        reachedEnd = lastCompletelyVisibleItem == itemCount - 1
                    }
                }
            })
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        //layout位置
        contentView!!.layout(0, 0, contentWidth, contentHeight)
        // The layout ignores its own bounds: the content starts at 0 and the back view sits
        // outside the visible width until dragged in; every layout pass puts the content back at
        // 0.
        backView!!.layout(contentWidth, 0, contentWidth + backWidth, backHeight)
    }

    /**
     * 获取子view宽高
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        contentWidth = contentView!!.measuredWidth
        contentHeight = contentView!!.measuredHeight
        backWidth = backView!!.measuredWidth
        backHeight = backView!!.measuredHeight
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        //将触摸事件传递给 ViewDragHelper，此操作必不可少
        dragHelper.processTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = event.x
                val moveY = event.y
                // A mostly horizontal move asks ancestors not to intercept, so a parent scroller
                // cannot take over the drag.
                if (Math.abs(moveX - downX) > Math.abs(moveY - downY)) {
                    requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        // Returning true keeps the rest of the gesture coming here after ACTION_DOWN, which
        // ViewDragHelper needs in order to track it.
        return true
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // The helper is consulted only at the end of the list, so horizontal swipes before that
        // point stay with the RecyclerView.
        return reachedEnd && dragHelper.shouldInterceptTouchEvent(ev)
    }

    enum class State {
        OPEN, CLOSE
    }
}
