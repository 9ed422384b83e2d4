/*
 * Auto-plays the Playable view holder whose view lies closest to a vertical center line of a
 * RecyclerView. Child attach and detach callbacks keep holders in step with the Playable holders
 * on screen. When a scroll goes idle, or a layout pass reports a zero scroll, playMostVisibleItem
 * pauses the old holder and plays the new one. Playback also needs isResumed, which the caller
 * sets through pause/resume or by adding this object as a lifecycle observer. The constructor
 * registers the RecyclerView listeners but not the lifecycle observer, and ON_DESTROY removes them
 * all.
 */
package com.briretia.paylater.widget

import android.util.Pair
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.briretia.paylater.utils.isViewVisible
import kotlin.math.abs
import app.playback.state.Playable

class RecyclerViewAutoPlayDetector(private val recyclerView: RecyclerView) :
    RecyclerView.OnScrollListener(), LifecycleEventObserver, RecyclerView.OnChildAttachStateChangeListener {

    private var playingHolder: Playable? = null

    // adapter holder list
    private val holders: MutableList<Playable> = ArrayList()

    // screen location buffer
    private val location = IntArray(2)
    private var recyclerBounds: Pair<Int, Int>? = null
    /**
     * Zero means not yet known. updateRecyclerBounds fills it from the RecyclerView's screen
     * position, and setCenterY can supply another line.
     */
    private var recyclerCenterY = 0
    /**
     * Starts false, so nothing plays until resume() or an ON_RESUME event.
     */
    private var isResumed = false
    private var autoPlayEnabled = true

    // Check for scroll stop task
    private val scrollCheckTask = Runnable { playMostVisibleItem() }

    init {
        recyclerView.removeOnScrollListener(this)
        recyclerView.addOnScrollListener(this)
        recyclerView.removeOnChildAttachStateChangeListener(this)
        recyclerView.addOnChildAttachStateChangeListener(this)
    }

    private fun distanceToCenter(holder: Playable): Int {
        val view = holder.owner
        // Hidden or detached views get Int.MAX_VALUE, which the strict comparison in
        // playMostVisibleItem never picks. Otherwise, a center line at 1000 and a 400-pixel view
        // whose top is at 900 give a view center of 1100 and a distance of 100.
        if (!view.isShown || !view.isAttachedToWindow) {
            return Int.MAX_VALUE
        }

        view.getLocationOnScreen(location)
        val centerY = location[1] + (view.height / 2)
        return abs(recyclerCenterY - centerY)
    }

    private fun updateRecyclerBounds() {
        // Computed only while the center is 0, so a nonzero value from setCenterY or an earlier
        // call is kept even if the list later moves or resizes.
        if (recyclerCenterY == 0) {
            recyclerView.getLocationOnScreen(location)
            val top: Int = location[1]
            val bottom: Int = location[1] + recyclerView.height
            recyclerBounds = Pair(top, bottom)
            recyclerCenterY = top + (recyclerView.height / 2)
        }
    }

    fun pause() {
        isResumed = false
        playingHolder?.pause()
    }

    fun resume() {
        isResumed = true
        // Restarts the remembered holder when auto-play is on. With no holder, or with auto-play
        // off, control falls through to playMostVisibleItem, which returns early when auto-play is
        // off.
        playingHolder?.takeIf { autoPlayEnabled }?.play() ?: playMostVisibleItem()
    }

    private fun playMostVisibleItem() {
        if (!autoPlayEnabled) {
            return
        }

        if (!isResumed) {
            return
        }

        if (holders.isEmpty() || recyclerView.childCount <= 0) {
            return
        }

        updateRecyclerBounds()

        var mostVisibleItem: Playable? = null
        var minItemDistance = Integer.MAX_VALUE
        // Determine view closest to center
        for (holder in holders) {
            if (!holder.owner.isViewVisible()) continue
            val itemDistance = distanceToCenter(holder)
            // Strict less-than keeps the earliest attached holder when two are equally close.
            if (itemDistance < minItemDistance) {
                mostVisibleItem = holder
                minItemDistance = itemDistance
            }
        }

        // Keep the current holder playing, or switch to the closest one
        if (mostVisibleItem == playingHolder) {
            // The same holder, or null on both sides, just gets play called again.
            playingHolder?.play()
        } else {
            // Pause the current holder
            playingHolder?.pause()

            // Play the closest holder
            mostVisibleItem?.play()
            // A null result pauses the old holder and leaves nothing playing.
            playingHolder = mostVisibleItem
        }
    }

    private fun scheduleScrollCheck() {
        // Removing first collapses repeated posts into one check, and posting defers the check
        // until the current layout pass has finished.
        recyclerView.removeCallbacks(scrollCheckTask)
        recyclerView.post(scrollCheckTask)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            playMostVisibleItem()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // RecyclerView reports dx and dy of 0 after a layout changes the visible items. Real
        // scrolls are left to onScrollStateChanged.
        if (dx != 0 || dy != 0) {
            return
        }
        scheduleScrollCheck()
    }

    override fun onChildViewAttachedToWindow(view: View) {
        val holder = recyclerView.getChildViewHolder(view)
        if (holder is Playable) {
            holders.add(holder)
        }
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        val holder = recyclerView.getChildViewHolder(view)
        if (holder is Playable) {
            // A holder leaving the window is paused and forgotten, so playingHolder never points
            // at a detached view.
            if (holder.isPlaying()) {
                holder.pause()
            }
            if (playingHolder == holder) {
                playingHolder = null
            }
            holders.remove(holder)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                if (!isResumed) {
                    resume()
                }
            }

            Lifecycle.Event.ON_PAUSE -> {
                if (isResumed) {
                    pause()
                }
            }

            // Drops all references and listeners, including this lifecycle observer, so the
            // detector does nothing more after destruction.
            Lifecycle.Event.ON_DESTROY -> {
                playingHolder = null
                holders.clear()

                recyclerView.removeCallbacks(scrollCheckTask)
                recyclerView.removeOnScrollListener(this)
                recyclerView.removeOnChildAttachStateChangeListener(this)

                source.lifecycle.removeObserver(this)
            }

            else -> {}
        }
    }

    /**
     * Only gates later playMostVisibleItem and resume calls; disabling does not pause the holder
     * that is already playing.
     */
    fun setAutoPlayEnabled(enabled: Boolean) {
        autoPlayEnabled = enabled
    }

    /**
     * A nonzero value stops updateRecyclerBounds from recomputing the center, while 0 lets the
     * next check recompute it.
     */
    fun setCenterY(centerY: Int) {
        this.recyclerCenterY = centerY
    }

}
