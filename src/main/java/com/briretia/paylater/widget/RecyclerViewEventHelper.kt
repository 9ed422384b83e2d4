package com.briretia.paylater.widget

import android.graphics.Rect
import android.view.View
import androidx.core.view.children
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A helper class for recyclerView event tracking, such as impression and exposure tracking.
 *
 * @param topLimit Upper bound applied to the top of an item's visible rect before its visible area is measured.
 */
abstract class RecyclerViewEventHelper(
    private val recyclerView: RecyclerView,
    private val adapter: BaseQuickAdapter<*, out BaseViewHolder>,
    private val lifecycleCoroutineScope: LifecycleCoroutineScope,
    private val topLimit: Int = 0,
) : RecyclerView.OnScrollListener(), RecyclerView.OnChildAttachStateChangeListener {

    private var scrollStartTime = 0L
    private var lastScrollState: Int = 0
    private val df = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))

    private var spanCount = 1 // default 1 spanCount

    // -1 until the first scroll state change is received
    private var scrollState = -1

    //records all item attachedToWindow
    private val attachedPositions: MutableSet<Int> = mutableSetOf()

    //records all item insideRatioOfParent
    private val insideParentProportions: MutableMap<Int, String> =
        mutableMapOf()

    // record each item to calculate the its proportion of the visible frame
    private val visibleRect = Rect()

    // record each item to calculate the proportion of its own visible area
    // key: adapter position; value: proportion
    private val currentProportions: MutableMap<Int, Float> =
        mutableMapOf()
    private var lastProportions: MutableMap<Int, Float> = mutableMapOf()
    private var visibleRange: Pair<Int, Int> = -1 to -1

    init {
        recyclerView.run {
            // Removing first means this instance is never registered twice.
            removeOnScrollListener(this@RecyclerViewEventHelper)
            removeOnChildAttachStateChangeListener(this@RecyclerViewEventHelper)

            addOnScrollListener(this@RecyclerViewEventHelper)
            addOnChildAttachStateChangeListener(this@RecyclerViewEventHelper)

            // spanCount is read once here. The layout manager must already be set, or the default
            // of 1 is kept.
            layoutManager.let {
                spanCount = when (it) {
                    is StaggeredGridLayoutManager -> it.spanCount
                    is GridLayoutManager -> it.spanCount
                    else -> 1
                }
            }
        }
    }

    /** Called with the proportion of an item's own area that is visible, each time the item is tracked. */
    abstract fun onItemProportionChanged(item: Any, position: Int, proportion: String)

    /**
     * Called for items that were scrolled past between two idle states.
     * @param duration Estimated exposure duration
     * @param proportion Exposure area ratio
     */
    abstract fun onItemExposed(item: Any, position: Int, duration: Long, proportion: String)


    /**
     * Reports the exposures of the currently attached child views after a short delay.
     *
     * @param forceReset Whether to reset the current tracking state before starting new tracking.
     */
    fun trackInitialObserve(forceReset: Boolean = false) {
        if (forceReset) {
            reset()
        }

        // Waits 200 ms for the first layout, then reports on the main thread.
        lifecycleCoroutineScope.launch {
            // Wait for the RecyclerView's initial layout
            delay(200)
            withContext(Dispatchers.Main) {
                reportExposures()
            }
        }
    }

    /** Calculate the "insideRatioOfParent" proportion of the parent container. */
    private fun computeInsideParentRatio(view: View): Float {
        // The size of the parent frame = measuredWidth or measuredHeight
        val left = if (view.x < 0) 0F else view.x
        val top = if (view.y < 0) 0F else view.y
        val right =
            if ((view.x + view.measuredWidth) < recyclerView.measuredWidth) view.x + view.measuredWidth else recyclerView.measuredWidth.toFloat()
        val bottom =
            if ((view.y + view.measuredHeight) < recyclerView.measuredHeight) view.y + view.measuredHeight else recyclerView.measuredHeight.toFloat()

        // Returns 0 when the item lies entirely left of or above the parent. Otherwise it is the
        // in-parent area over the item's own area. With full width, y = 300, height 200 and parent
        // height 400, the result is 100/200 = 0.5.
        return if (right <= 0 || bottom <= 0) {
            0F
        } else {
            (right - left) * (bottom - top) / (view.measuredWidth * view.measuredHeight)
        }
    }


    /** Calculate the "proportion" proportion to determine the item area that has been exposed. */
    private fun computeItemProportion(view: View): Float {
        // Clamps the top edge so that any part of the item above topLimit is not counted.
        // visibleRect is in global coordinates, so topLimit is too. With topLimit 200 and a rect
        // from 150 to 400, the counted height is 200.
        if (visibleRect.top < topLimit) {
            visibleRect.top = topLimit
        }
        // Visible area divided by the item's own size = measuredWidth * measuredHeight
        val left = Math.abs(visibleRect.right - visibleRect.left)
        val right = Math.abs(visibleRect.bottom - visibleRect.top)
        // Visible area over the item's full measured area, rounded to two decimals. A fully
        // visible item gives 1.0.
        return (((left * right).toFloat()) / (view.measuredWidth * view.measuredHeight)).roundToTwoDecimals()
    }

    /**
     * Whenever the visible range in the tracker resets, this method should be called to clear the existing
     * tracked state, allowing the tracker to start from a clean state.
     */
    fun reset() {
        currentProportions.clear()
        lastProportions.clear()

        scrollStartTime = 0L
        lastScrollState = 0
        scrollState = -1

        attachedPositions.clear()
        insideParentProportions.clear()
        currentProportions.clear()
        visibleRange = -1 to -1
    }

    /* Report exposure data
        Using `visibleRange` to calculate missing exposures
     */
    fun reportExposures() {
        insideParentProportions.clear()
        attachedPositions.forEach { trackItem(it) }

        // currentProportions is a LinkedHashMap filled in attachedPositions order. So the range is
        // taken from the smallest and largest tracked positions, not the first and last entries.
        val currentVisibleItems = currentProportions.keys.toList()
        val currentVisibleRange =
            (currentVisibleItems.minOrNull() ?: -1) to (currentVisibleItems.maxOrNull() ?: -1)

        // Find the missing range based on the current visible range and the cached visible range
        var missRange: IntProgression = -1..-1
        var missProportions: LinkedHashMap<Int, Float> = linkedMapOf()
        if (currentVisibleRange.first != -1 && currentVisibleRange.second != -1 &&
            visibleRange.first != -1 && visibleRange.second != -1
        ) {
            // The new range starts after the old one ends, so the positions in between were
            // scrolled past without being tracked.
            if (visibleRange.second < currentVisibleRange.first) {
                // Scrolled down past items that were never tracked
                missRange =
                    visibleRange.second + 1..currentVisibleRange.first - 1
                // last line of the previous visible range
                (visibleRange.second downTo visibleRange.first).forEachIndexed { index, currentItem ->
                    if (index < spanCount) {
                        // Only items that were partly visible before and are no longer tracked
                        // count as missed edges.
                        lastProportions[currentItem]?.let { proportion ->
                            if (proportion < 1F && currentProportions[currentItem] == null) {
                                // Reports the part that was hidden last time. An item that was 0.3
                                // visible is reported with 0.70.
                                missProportions[currentItem] = 1F - proportion
                            }
                        }
                    }
                }
                // first line of the current visible range
                (currentVisibleRange.first..currentVisibleRange.second).forEachIndexed { index, currentItem ->
                    if (index < spanCount) {
                        // Only items that are partly visible now and were not tracked before count
                        // as missed edges.
                        currentProportions[currentItem]?.let { proportion ->
                            if (proportion < 1F && lastProportions[currentItem] == null) {
                                missProportions[currentItem] = 1F - proportion
                            }
                        }
                    }
                }
            } else if (visibleRange.first > currentVisibleRange.second) {
                // Scrolled up past items that were never tracked
                missRange =
                    currentVisibleRange.second + 1..visibleRange.first - 1
                // first line of the previous visible range
                (visibleRange.first..visibleRange.second).forEachIndexed { index, currentItem ->
                    if (index < spanCount) {
                        lastProportions[currentItem]?.let { proportion ->
                            if (proportion < 1F && currentProportions[currentItem] == null) {
                                // exposure
                                missProportions[currentItem] = 1F - proportion
                            }
                        }
                    }
                }
                // last line of the current visible range
                (currentVisibleRange.second downTo currentVisibleRange.first).forEachIndexed { index, currentItem ->
                    if (index < spanCount) {
                        currentProportions[currentItem]?.let { proportion ->
                            if (proportion < 1F && lastProportions[currentItem] == null) {
                                missProportions[currentItem] = 1F - proportion
                            }
                        }
                    }
                }
            }
        }

        // Split the scroll time evenly between the missed items and the partially missed edge items.
        if (missRange.first != -1 && missRange.last != -1 &&
            missRange.last - missRange.first > -1 && scrollStartTime != 0L
        ) {
            val stayTime = System.currentTimeMillis().minus(scrollStartTime)
            // Integer division across the whole gap plus the edge items. The divisor is at least 1
            // here. For example, 1200 ms over 5..8 plus 2 edge items gives 1200 / 6 = 200 ms each.
            val estimateAllocateTime = stayTime / (missRange.last - missRange.first + 1 + missProportions.size)
            // assign item exposure ratio 1.0
            missRange.forEach { position ->
                val itemPosition = position - adapter.headerLayoutCount
                // Subtracting the header count maps to data indices. getOrNull skips positions
                // that fall on headers or past the data.
                adapter.data.getOrNull(itemPosition)?.let { item ->
                    onItemExposed(item, itemPosition, estimateAllocateTime, "1.00")
                }
            }
            missProportions.forEach { (position, proportion) ->
                val itemPosition = position - adapter.headerLayoutCount
                adapter.data.getOrNull(itemPosition)?.let { item ->
                    onItemExposed(
                        item,
                        itemPosition,
                        estimateAllocateTime,
                        df.format(proportion)
                    )
                }
            }
        }

        // The snapshot becomes the baseline for the next idle comparison. visibleRange is updated
        // in the same step so both stay in step.
        lastProportions.clear()
        lastProportions.putAll(currentProportions)
        currentProportions.clear()
        visibleRange = currentVisibleRange
    }

    /**
     * Get the current exposure ratio of all items and include the relative ratio of the item inside the parent element
     */
    fun getProportions(): Map<Int, String> {
        // format to convert Float to String
        val proportions = if (lastProportions.isEmpty()) {
            insideParentProportions
        } else lastProportions.mapValues { (_, value) -> df.format(value) }

        return proportions
    }

    private fun trackItem(position: Int) {
        recyclerView.findViewHolderForAdapterPosition(position)?.itemView?.let { itemView ->
            if (itemView.getGlobalVisibleRect(visibleRect)) {
                val currentProportion: Float = computeItemProportion(itemView)
                val itemPosition = position - adapter.headerLayoutCount
                val insideRatioOfParent: Float = computeInsideParentRatio(itemView)

                if (insideRatioOfParent > 0) {
                    insideParentProportions[recyclerView.getChildAdapterPosition(itemView)] =
                        df.format(insideRatioOfParent)
                }

                adapter.data.getOrNull(itemPosition)?.let { item ->
                    onItemProportionChanged(item, itemPosition, df.format(currentProportion))
                    currentProportions[position] = currentProportion
                }
            }
        }
    }

    override fun onChildViewAttachedToWindow(view: View) {
        val position = recyclerView.getChildAdapterPosition(view)
        // NO_POSITION (-1) is skipped.
        if (position >= 0) {
            attachedPositions.add(position)
            // record the ratio inside the parent only before the first scroll
            if (scrollStartTime == 0L) {
                // Posted so the ratio is computed after the view has been measured and placed.
                view.post {
                    computeInsideParentRatio(view).let {
                        if (it > 0) {
                            insideParentProportions[recyclerView.getChildAdapterPosition(view)] =
                                df.format(it)
                        }
                    }
                }
            }
            // Only while idle: track the item and widen the cached visible range
            if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                view.post {
                    trackItem(position)

                    currentProportions.clear()

                    // Widens the cached range so the next idle report compares against everything
                    // attached while idle.
                    if (position > visibleRange.second) {
                        visibleRange = visibleRange.first to position
                    } else if (position < visibleRange.first) {
                        visibleRange = position to visibleRange.second
                    }
                }
            }
        }
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        val position = recyclerView.getChildAdapterPosition(view)
        // A detached view without a position removes -1, which is never stored.
        attachedPositions.remove(position)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        scrollState = newState
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            // Only the first change away from idle starts the timer. A drag turning into a settle
            // keeps the original start.
            if (lastScrollState == RecyclerView.SCROLL_STATE_IDLE) {
                scrollStartTime = System.currentTimeMillis()
            }
        } else {
            // Each return to idle reports the items scrolled past since the timer started.
            reportExposures()
        }
        lastScrollState = newState
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // No scroll offset: recompute the ratio inside the parent for all children
        if (dx == 0 && dy == 0) {
            insideParentProportions.clear()
            recyclerView.children.forEach { view ->
                view.let { itemView ->
                    computeInsideParentRatio(itemView).let {
                        if (it > 0) {
                            insideParentProportions[recyclerView.getChildAdapterPosition(
                                itemView
                            )] = df.format(it)
                        }
                    }
                }
            }
        }
    }

    /** Stops tracking: takes this helper off the list's scroll and attach listeners added in init. */
    fun release() {
        recyclerView.removeOnScrollListener(this)
        recyclerView.removeOnChildAttachStateChangeListener(this)
    }

    // round to two decimals
    private fun Float.roundToTwoDecimals(): Float {
        // For example, 0.456 becomes 46 and then 0.46.
        return ((this * 100).roundToInt()) / 100f
    }
}
