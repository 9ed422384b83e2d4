/*
 * Collapses a header view inside a CoordinatorLayout by moving its top and bottom offset between a
 * negative minimum and 0, driven by direct drags, flings and nested scrolls from a sibling.
 * getMinOffset derives that minimum from the header height, retainHeight and the sibling whose
 * behavior is ContentViewBehavior. Drags, flings and nested scrolls all move the header through
 * setHeaderTopBottomOffset, which clamps the value, applies it and tells the listener. The touch
 * state (lastTouchY, activePointerId, isDragging, the velocity tracker) is set up on ACTION_DOWN
 * in onInterceptTouchEvent before onTouchEvent reads it.
 */
package com.briretia.paylater.widget.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.OverScroller
import androidx.annotation.Px
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.NestedScrollingChild2
import androidx.core.view.ViewCompat
import androidx.core.view.children
import com.briretia.commonbiz.R
import scroll.ContentHeightProvider
import scroll.HeaderScrollListener
import utils.ClampUtils
import kotlin.math.min

open class HeaderViewBehavior(context: Context, attrs: AttributeSet?) :
    ViewOffsetBehavior<View>() {

    /**
     * Created lazily by fling and then reused; a new ACTION_DOWN or FlingRunnable.cancel aborts
     * it.
     */
    private var scroller: OverScroller? = null
    /**
     * The fling step currently posted, if any; any nested pre-scroll cancels it so the content
     * takes over.
     */
    private var flingRunnable: FlingRunnable? = null
    /**
     * Y in pixels of the last handled touch; dy = lastTouchY - y is positive when the finger moves
     * up.
     */
    private var lastTouchY = 0
    /**
     * -1 equals MotionEvent.INVALID_POINTER_ID and means no pointer is being tracked.
     */
    private var activePointerId: Int = -1
    private var isDragging: Boolean = false
    private var velocityTracker: VelocityTracker? = null
    /**
     * -1 means not read yet; both touch handlers fill it from ViewConfiguration on their first
     * event.
     */
    private var touchSlop: Int = -1

    var listener: HeaderScrollListener? = null

    /**
     * Pixels of header left visible when fully collapsed; subtracted only when the collapse
     * distance exceeds it.
     */
    @Px
    var retainHeight: Int = 0


    init {
        // The attribute defaults to 0, which keeps nothing visible; the typed array is recycled
        // once it has been read.
        context.obtainStyledAttributes(attrs, R.styleable.HeaderViewBehavior).run {
            retainHeight =
                getDimensionPixelSize(R.styleable.HeaderViewBehavior_retainHeight, 0)
            recycle()
        }
    }

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: View,
        ev: MotionEvent
    ): Boolean {
        if (touchSlop < 0) {
            touchSlop = ViewConfiguration.get(parent.context).scaledTouchSlop
        }
        when (ev.actionMasked) {
            // A press outside the header leaves activePointerId at -1, so later moves are not
            // intercepted.
            MotionEvent.ACTION_DOWN -> {
                activePointerId = -1
                val x = ev.x.toInt()
                val y = ev.y.toInt()
                if (parent.isPointInChildBounds(child, x, y)) {
                    lastTouchY = y
                    activePointerId = ev.getPointerId(0)

                    ensureVelocityTracker()

                    val scroller = this.scroller
                    // Touching during a fling stops it, so the finger takes over from the current
                    // offset.
                    if (scroller != null && !scroller.isFinished) {
                        scroller.abortAnimation()
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // Once a drag has started, every later move stays intercepted.
                if (isDragging) {
                    return true
                }

                val activePointerId = this.activePointerId
                if (activePointerId == MotionEvent.INVALID_POINTER_ID) return false

                val pointerIndex = ev.findPointerIndex(activePointerId)
                if (pointerIndex == -1) {
                    return false
                }

                val y = ev.getY(pointerIndex).toInt()
                val yDiff = Math.abs(y - lastTouchY)
                // Example: touchSlop 8 and a 10 px move start the drag; lastTouchY is reset so the
                // slop distance is not applied as a jump.
                if (yDiff > touchSlop) {
                    isDragging = true
                    lastTouchY = y
                    listener?.onDragStart()
                }
            }
        }
        // Returning true routes the rest of the gesture to onTouchEvent.
        return isDragging
    }

    override fun onLayoutChild(
        parent: CoordinatorLayout,
        child: View,
        layoutDirection: Int
    ): Boolean {
        // If the content has shrunk since the last layout, the header is pulled back to the new
        // minimum, for example from -300 to -200.
        val handled = super.onLayoutChild(parent, child, layoutDirection)
        val minOffset = getMinOffset(parent, child)
        if (topAndBottomOffset < minOffset) {
            setHeaderTopBottomOffset(parent, child, minOffset)
        }
        return handled
    }

    override fun onMeasureChild(
        parent: CoordinatorLayout,
        child: View,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ): Boolean {
        val childLpHeight = child.layoutParams.height
        val availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec)
        // For match_parent the header is measured at most the parent height, falling back to
        // parent.height when the spec size is 0; any other height is measured unspecified, so the
        // header gets its full natural height.
        if (childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT) {
            val useHeight =
                if (availableHeight == 0) parent.height else availableHeight
            val maxHeight = View.MeasureSpec.makeMeasureSpec(
                useHeight, View.MeasureSpec.AT_MOST
            )
            parent.onMeasureChild(
                child, parentWidthMeasureSpec, widthUsed, maxHeight, heightUsed
            )
        } else {
            parent.onMeasureChild(
                child, parentWidthMeasureSpec, widthUsed, View.MeasureSpec.makeMeasureSpec(
                    0, View.MeasureSpec.UNSPECIFIED
                ), heightUsed
            )
        }

        // Always true, so the parent's default measuring is skipped.
        return true
    }


    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // Only vertical nested scrolls are accepted.
        return axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        if (dy == 0) return

        // Any nested scroll stops a running fling so the two don't fight over the offset.
        flingRunnable?.cancel()
        flingRunnable = null

        // Upward scrolls collapse the header first. Example: offset -50, min -200, dy 30 gives
        // offset -80 with 30 consumed, and only the rest reaches the target.
        if (dy > 0) {
            // If we're been scrolled down, scroll up and consume all of the scroll
            consumed[1] = dragBy(
                coordinatorLayout, child, dy,
                minOffset = getMinOffset(coordinatorLayout, child),
                0
            )
        } else {
            // Downward scrolls expand the header only once the target cannot scroll further toward
            // its top.
            if (!target.canScrollVertically(-1)) {
                // dy is < 0 here
                consumed[1] = dragBy(
                    coordinatorLayout, child, dy,
                    minOffset = getMinOffset(coordinatorLayout, child),
                    0
                )
                // During a non-touch (fling) scroll, if the header can no longer move, the
                // target's nested scroll is stopped.
                if (consumed[1] == 0 && type == ViewCompat.TYPE_NON_TOUCH) {
                    // We managed to consume none of the event, stop
                    if (target is NestedScrollingChild2) {
                        target.stopNestedScroll(type)
                    }
                }
            }
        }
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        // Only leftover downward scroll expands the header here; upward movement was already taken
        // in onNestedPreScroll.
        if (dyUnconsumed == 0) return

        if (target == child) {
            return
        }

        if (dyUnconsumed < 0) {
            consumed[1] = dragBy(
                coordinatorLayout, child, dyUnconsumed,
                minOffset = getMinOffset(coordinatorLayout, child),
                0
            )
        }
    }


    override fun onTouchEvent(
        parent: CoordinatorLayout,
        child: View,
        ev: MotionEvent
    ): Boolean {
        if (touchSlop < 0) {
            touchSlop = ViewConfiguration.get(parent.context).scaledTouchSlop
        }

        when (ev.actionMasked) {
            // Tracking moves to index 1 if the pointer at index 0 went up, otherwise to index 0;
            // adding 0.5 rounds the position.
            MotionEvent.ACTION_POINTER_UP -> {

                val actionIndex = ev.actionIndex
                val id = if (actionIndex == 0) 1 else 0
                activePointerId = ev.getPointerId(id)
                lastTouchY = (ev.getY(id) + 0.5f).toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val pointerIndex = ev.findPointerIndex(activePointerId)
                if (pointerIndex == -1) {
                    return false
                }

                val y = ev.getY(pointerIndex).toInt()
                val dy = lastTouchY - y

                // Example: the finger moves up 20 px, so dy is 20 and the offset drops by up to 20
                // within the bounds.
                dragBy(
                    coordinatorLayout = parent,
                    view = child,
                    dy = dy,
                    minOffset = getMinOffset(parent, child),
                    0
                )
                lastTouchY = y
            }
            MotionEvent.ACTION_UP -> {
                isDragging = false

                velocityTracker?.let {
                    it.addMovement(ev)
                    // Units of 1000 give velocity in pixels per second for the active pointer.
                    it.computeCurrentVelocity(1000)

                    val yvel = it.getYVelocity(activePointerId) + 0.5f
                    // The fling runs between the current minimum and 0, the fully expanded
                    // position.
                    fling(parent, child, getMinOffset(parent, child), 0, yvel)
                }
            }

            // Clears the pointer and frees the tracker; the next ACTION_DOWN obtains a new one.
            MotionEvent.ACTION_CANCEL -> {
                isDragging = false

                activePointerId = MotionEvent.INVALID_POINTER_ID
                velocityTracker?.recycle()
                velocityTracker = null
            }
        }
        // Every event is recorded, including the one just handled; after a cancel the tracker is
        // null and nothing is recorded.
        velocityTracker?.addMovement(ev)
        // Always consumes the event, so the header keeps the whole gesture once it owns it.
        return true
    }


    private fun ensureVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
    }


    private fun fling(
        parent: CoordinatorLayout, view: View,
        minOffset: Int, maxOffset: Int, velocityY: Float
    ): Boolean {

        // Any earlier fling step is dropped so only one runs at a time.
        flingRunnable?.let {
            view.removeCallbacks(it)
            flingRunnable = null
        }

        if (scroller == null) {
            scroller = OverScroller(parent.context)
        }

        scroller!!.apply {
            // The vertical fling starts from the current offset, is bounded to
            // minOffset..maxOffset, and keeps x at 0.
            fling(0, topAndBottomOffset, 0, Math.rint(velocityY.toDouble()).toFloat().toInt(), 0, 0, minOffset, maxOffset)
            // If the scroller has already finished, for example with zero velocity, fling end is
            // reported at once.
            if (computeScrollOffset()) {
                flingRunnable = FlingRunnable(parent, view)

                ViewCompat.postOnAnimation(view, flingRunnable!!)
                return true
            }
            listener?.onFlingEnd()
            return false
        }
    }

    /**
     * Example: header 400, content view 600 tall with content 300, parent 1000 gives 700 < 1000,
     * so the result is 0 and the header cannot collapse. With content filling its view the total
     * stays 400, and retainHeight 100 gives -300.
     */
    private fun getMinOffset(parent: CoordinatorLayout, view: View): Int {
        var totalHeight = view.height

        val contentView = findContentView(parent)
        // With the content gone, the header collapses only enough to fit the parent: header 1200
        // and parent 1000 give -200, and a shorter header gives 0.
        if (contentView?.visibility == View.GONE) {
            return min(parent.height - totalHeight, 0)
        }

        if (contentView is ContentHeightProvider) {
            val contentHeight = contentView.getContentHeight()
            if (contentHeight < contentView.height) {
                totalHeight += contentHeight

                if (totalHeight < parent.height) {
                    totalHeight = 0
                } else {
                    totalHeight -= contentView.height
                }
            }
        }
        // retainHeight applies only when it is smaller than the collapse distance; otherwise the
        // full distance is used.
        if (retainHeight > 0 && totalHeight > 0 && totalHeight > retainHeight) {
            totalHeight -= retainHeight
        }
        return -totalHeight
    }


    /**
     * A positive dy moves the header up; the return value is how much of dy the header absorbed.
     */
    private fun dragBy(
        coordinatorLayout: CoordinatorLayout,
        view: View,
        dy: Int,
        minOffset: Int,
        maxOffset: Int
    ): Int {
        return setHeaderTopBottomOffset(
            coordinatorLayout,
            view,
            topAndBottomOffset - dy,
            minOffset,
            maxOffset
        )
    }

    /**
     * Returns oldOffset - newOffset, which is positive when collapsing. Nothing moves when
     * minOffset is 0 or when the current offset is already outside the bounds. Example: old -50,
     * requested -250, min -200 clamps to -200, and 150 is consumed.
     */
    private fun setHeaderTopBottomOffset(
        coordinatorLayout: CoordinatorLayout,
        view: View,
        newOffset: Int,
        minOffset: Int = Int.MIN_VALUE,
        maxOffset: Int = Int.MAX_VALUE
    ): Int {
        val oldOffset = topAndBottomOffset
        if (minOffset != 0 && oldOffset in minOffset..maxOffset) {
            var validNewOffset = ClampUtils.clamp(
                newOffset,
                minOffset,
                maxOffset
            )
            if (oldOffset != validNewOffset) {
                setTopAndBottomOffset(validNewOffset)
                // Update how much dy we have consumed
                val consumed = oldOffset - validNewOffset
                listener?.onOffsetChanged(validNewOffset)
                return consumed
            }
        }
        return 0
    }


    /**
     * Each animation frame applies the shared scroller's currY with the default unlimited bounds,
     * since the fling itself was bounded.
     */
    inner class FlingRunnable(
        private val parent: CoordinatorLayout,
        private val view: View
    ) : Runnable {

        /**
         * Aborting the scroller also makes any run() still queued see computeScrollOffset return
         * false and report fling end.
         */
        fun cancel() {
            parent.removeCallbacks(this)
            scroller?.abortAnimation()
        }

        override fun run() {
            val scroller = this@HeaderViewBehavior.scroller
            if (scroller != null) {
                if (scroller.computeScrollOffset()) {
                    setHeaderTopBottomOffset(
                        parent, view, scroller.currY
                    )
                    // Post ourselves so that we run on the next animation
                    ViewCompat.postOnAnimation(parent, this);
                } else {
                    listener?.onFlingEnd()
                }
            }

        }
    }

    /**
     * Returns the first child whose behavior is ContentViewBehavior, or null if no child has one;
     * every child's layout params are cast to CoordinatorLayout.LayoutParams.
     */
    fun findContentView(parent: CoordinatorLayout): View? {
        return parent.children.find { child ->
            val lp = child.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = lp.behavior
            behavior is ContentViewBehavior
        }
    }
}
