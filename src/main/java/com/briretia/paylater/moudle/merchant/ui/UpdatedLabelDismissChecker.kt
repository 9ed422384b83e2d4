/*
 * Clears and then removes the updates count label in a RecyclerView once the user has seen it.
 * When scrolling settles or a layout pass changes the visible range, the first
 * UpdatesNumberItemViewHolder on screen is checked. If its centre sits above dismissBoundary, a
 * three second coroutine zeroes its count and marks the item pending. Once that item's view
 * detaches, the next idle scroll state removes it from the adapter. dismissJob, pendingDismissPos
 * and pendingDismissItem carry this state between callbacks, and the pending item is matched by
 * identity, not by position.
 */
package com.briretia.paylater.moudle.merchant.ui

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.briretia.core.utils.firstVisiblePosition
import com.briretia.core.utils.lastVisiblePosition
import com.briretia.paylater.moudle.merchant.ui.adapter.provider.LatestDividerLabel
import com.briretia.paylater.moudle.merchant.ui.adapter.provider.UpdatesNumberLabel
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briretia.paylater.moudle.merchant.ui.adapter.provider.UpdatesNumberItemViewHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UpdatedLabelDismissChecker(
    private val recyclerView: RecyclerView,
    val adapter: BaseQuickAdapter<Any, BaseViewHolder>,
    private val lifecycleCoroutineScope: LifecycleCoroutineScope
): RecyclerView.OnScrollListener(), RecyclerView.OnChildAttachStateChangeListener {

    private var pendingDismiss = false
    private var dismissJob: Job? = null
    private var pendingDismissPos = -1
    private var pendingDismissItem: Any? = null
    private val visibleRect = Rect()
    /**
     * The default boundary is in pixels: screen height minus 80 dp. For example, a 2400 px screen
     * at 3x density gives 2400 - 240 = 2160. setDismissBoundary replaces it.
     */
    private var dismissBoundary = ScreenUtils.getAppScreenHeight() - ConvertUtils.dp2px(80f)

    init {
        recyclerView.removeOnScrollListener(this)
        recyclerView.addOnScrollListener(this)
        recyclerView.removeOnChildAttachStateChangeListener(this)
        recyclerView.addOnChildAttachStateChangeListener(this)
    }

    // Clears the label after 3 seconds and remembers its position for removal once it scrolls away
    private fun performDelayDismissTask(position: Int) {
        // Only one timer runs at a time; calls made while one is pending are ignored.
        if(dismissJob == null) {
            // The item is captured instead of the position so that, after the delay, its current
            // index is found again even if rows moved. If it was removed or the position held
            // nothing, the job just ends.
            val target = adapter.getItemOrNull(position)
            dismissJob = lifecycleCoroutineScope.launch {
                delay(3000)
                val index = adapter.data.indexOfFirst { it === target }
                if (target == null || index < 0) {
                    dismissJob = null
                    return@launch
                }
                val adapterItem = adapter.getItemOrNull(index)
                if (adapterItem is UpdatesNumberLabel) {
                    adapterItem.number = 0
                }
                adapter.notifyItemChanged(index, "clear")
                // A non-negative pendingDismissPos stops checkVisibleLabel from scheduling again
                // until the item is removed and the value reset to -1.
                pendingDismissPos = index
                pendingDismissItem = target
                pendingDismiss = false
                dismissJob = null
            }
        }
    }

    fun checkVisibleLabel() {
        val dismissCallback: (adapterPosition: Int) -> Unit = { position->
            performDelayDismissTask(position)
        }
        if(pendingDismissPos >= 0) {
            return
        }
        val first = recyclerView.firstVisiblePosition()
        val last = recyclerView.lastVisiblePosition()
        for(i in first..last) {
            val holder = recyclerView.findViewHolderForAdapterPosition(i)
            if(holder is UpdatesNumberItemViewHolder) {
                holder.itemView.getGlobalVisibleRect(visibleRect)
                // With a 2160 boundary, a label centred at y 1500 is scheduled and one centred at
                // 2300 is not; either way the loop stops at the first label.
                if(visibleRect.centerY() < dismissBoundary) {
                    dismissCallback.invoke(holder.bindingAdapterPosition)
                }
                break
            }
        }
    }

    fun removeLatestDivider() {
        if(adapter.itemCount <= 0) {
            return
        }

        for (i in adapter.data.withIndex()) {
            val item = i.value
            if(item is LatestDividerLabel) {
                adapter.removeAt(i.index)
                break
            }
        }
    }

    override fun onChildViewAttachedToWindow(view: View) {

    }

    override fun onChildViewDetachedFromWindow(view: View) {
        val viewHolder = recyclerView.getChildViewHolder(view)
        // Only the detach of the cleared item sets the flag; the removal itself waits for the
        // scroll to go idle.
        if(pendingDismissPos >= 0 && adapter.getItemOrNull(viewHolder.bindingAdapterPosition) === pendingDismissItem) {
            pendingDismiss = true
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // RecyclerView reports zero deltas after a layout pass that changes the visible range,
        // which is when a newly shown label gets checked.
        if(dx == 0 && dy == 0) {
            checkVisibleLabel()
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if(newState == RecyclerView.SCROLL_STATE_IDLE) {
            if(pendingDismiss && pendingDismissPos >= 0) {
                val index = adapter.data.indexOfFirst { it === pendingDismissItem }
                if (index >= 0) adapter.removeAt(index)
                pendingDismissPos = -1
                pendingDismissItem = null
                return
            }

            checkVisibleLabel()
        }
    }

    fun setDismissBoundary(boundary: Int) {
        this.dismissBoundary = boundary
    }
}
