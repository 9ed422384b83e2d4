/*
 * Snaps a horizontally scrolling RecyclerView so that an item lines up with the list's start edge,
 * adding spacing for items other than the first and last. findSnapView picks the child nearest the
 * start, or the last item when its end is nearest the padded end. calculateDistanceToFinalSnap
 * turns that view into a horizontal scroll offset, and findTargetSnapPosition chooses the item to
 * land on after a fling. All three share one cached OrientationHelper. Layout managers that cannot
 * scroll horizontally get no snap view and a zero offset.
 */
package app.merchant

import android.view.View
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

class CenterSnapHelper(
    private val spacing: Int
) : SnapHelper() {
    /**
     * Cached horizontal helper, created on first use by getHorizontalHelper.
     */
    private var horizontalHelper: OrientationHelper? = null

    private fun distanceWithSpacing(
        layoutManager: androidx.recyclerview.widget.RecyclerView.LayoutManager,
        targetView: View,
        helper: OrientationHelper
    ): Int {
        val position = (targetView.layoutParams as RecyclerView.LayoutParams).absoluteAdapterPosition
        // The offset is the view's decorated start, plus spacing for middle items only. With
        // spacing 16, a middle item whose start is at 120 gives 136, while the first or last item
        // at 120 gives 120.
        var distance = helper.getDecoratedStart(targetView)

        if (position != 0 && position != layoutManager.itemCount - 1) {
            distance += spacing
        }
        return distance
    }

    private fun findCenterView(
        layoutManager: androidx.recyclerview.widget.RecyclerView.LayoutManager,
        helper: OrientationHelper
    ): View? {
        var centerView: View? = null
        val childCount = layoutManager.childCount
        if (childCount == 0) {
            return null
        }
        val itemCount = layoutManager.itemCount
        if (itemCount == 0) {
            return null
        }

        var minDistance = Int.MAX_VALUE
        for (i in 0 until childCount) {
            val child = layoutManager.getChildAt(i)
            if (child != null) {

                val position = (child.layoutParams as? androidx.recyclerview.widget.RecyclerView.LayoutParams)?.absoluteAdapterPosition

                // The last item is measured by how far its end sits from the padded end edge, so
                // it can win when the list is scrolled to its end. Every other child is measured
                // by how far its start is from zero.
                val distance = if (position == itemCount - 1)
                    kotlin.math.abs(helper.getDecoratedEnd(child) - helper.endAfterPadding)
                else
                    kotlin.math.abs(helper.getDecoratedStart(child))

                if (distance < minDistance) {
                    minDistance = distance
                    centerView = child
                }
            }
        }
        return centerView
    }

    private fun getHorizontalHelper(
        layoutManager: androidx.recyclerview.widget.RecyclerView.LayoutManager
    ): OrientationHelper {
        // The helper is cached and rebuilt only when its layoutManager no longer matches the current
        // layout manager.
        if (horizontalHelper == null || horizontalHelper!!.layoutManager != layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }

        return horizontalHelper!!
    }

    override fun calculateDistanceToFinalSnap(
        layoutManager: androidx.recyclerview.widget.RecyclerView.LayoutManager,
        targetView: View
    ): IntArray {
        val out = IntArray(2)

        // Only the x offset is set; the y offset stays 0.
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceWithSpacing(layoutManager, targetView, getHorizontalHelper(layoutManager))
        }
        return out
    }

    override fun findSnapView(layoutManager: androidx.recyclerview.widget.RecyclerView.LayoutManager): View? {
        if (layoutManager.canScrollHorizontally()) {
            return findCenterView(layoutManager, getHorizontalHelper(layoutManager))
        }
        return null
    }

    override fun findTargetSnapPosition(
        layoutManager: androidx.recyclerview.widget.RecyclerView.LayoutManager?,
        velocityX: Int,
        velocityY: Int
    ): Int {
        if (layoutManager !is androidx.recyclerview.widget.RecyclerView.SmoothScroller.ScrollVectorProvider) {
            // not supported
            return androidx.recyclerview.widget.RecyclerView.NO_POSITION
        }

        val itemCount = layoutManager.itemCount
        if (itemCount == 0) {
            // no center view
            return androidx.recyclerview.widget.RecyclerView.NO_POSITION
        }

        val childCount = layoutManager.childCount
        // The forward candidate is the child with the smallest non-negative offset, and the
        // reverse candidate is the one with the largest non-positive offset. A child at exactly 0
        // is both.
        var forwardOut:View? = null // forward direction
        var forwardMinDistance = Int.MAX_VALUE

        var reverseOut:View? = null // reverse direction
        var reverseMinDistance = Int.MIN_VALUE
        for (i in 0 until childCount) {
            val view = layoutManager.getChildAt(i)

            view?.let {
                val distance = distanceWithSpacing(layoutManager, view, getHorizontalHelper(layoutManager))
                if (distance <= 0 && distance > reverseMinDistance) {
                    reverseMinDistance = distance
                    reverseOut = view
                }

                if (distance >= 0 && distance < forwardMinDistance) {
                    forwardMinDistance = distance
                    forwardOut = view
                }
            }
        }
        val isForward = isForwardFling(layoutManager, velocityX, velocityY)
        if (isForward && forwardOut != null) {
            return layoutManager.getPosition(forwardOut)
        }
        if (!isForward && reverseOut != null) {
            return layoutManager.getPosition(reverseOut)
        }

        // When the fling direction has no candidate, the nearest child on the other side is
        // shifted one position toward the fling. For example, a forward fling with only a reverse
        // candidate at position 7 returns 8 if there are at least nine items, and NO_POSITION
        // otherwise.
        val out = if (isForward) reverseOut else forwardOut
        // The reverse direction when scrolling in the extreme direction will get null
        if (out != null) {
            val position = layoutManager.getPosition(out) + (if (isForward) 1 else -1)
            return if (position in 0 until itemCount) {
                position
            } else androidx.recyclerview.widget.RecyclerView.NO_POSITION
        }
        return androidx.recyclerview.widget.RecyclerView.NO_POSITION
    }

    private fun isForwardFling(
        layoutManager: androidx.recyclerview.widget.RecyclerView.LayoutManager,
        velocityX: Int,
        velocityY: Int
    ): Boolean {
        // A zero velocity counts as a backward fling.
        return if (layoutManager.canScrollHorizontally()) {
            velocityX > 0
        } else velocityY > 0
    }
}
