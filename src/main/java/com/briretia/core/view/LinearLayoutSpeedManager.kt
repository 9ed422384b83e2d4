/*
 * Replaces the scroller that smoothScrollToPosition would normally use with one that moves faster
 * per pixel and caps the duration at 500 ms.
 */
package com.briretia.core.view

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.min

class LinearLayoutSpeedManager protected constructor() : LinearLayoutManager(null) {
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val scroller: RecyclerView.SmoothScroller = CappedSmoothScroller(recyclerView.context)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    private class CappedSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
        // a single scroll never takes longer than 500 ms
        override fun calculateTimeForScrolling(dx: Int): Int {
            return min(super.calculateTimeForScrolling(dx), 500)
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // This value is milliseconds per pixel: at 480 dpi it is about 0.0104 ms, so a 1000 px
            // scroll takes about 11 ms.
            return 5f / displayMetrics.densityDpi.toFloat()
        }
    }
}
