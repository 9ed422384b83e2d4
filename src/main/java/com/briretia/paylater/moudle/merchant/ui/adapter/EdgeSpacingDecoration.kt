/*
 * Adds gaps between the children of a RecyclerView that uses a LinearLayoutManager. The first and
 * last items get their own edge gaps and every other item gets an inner gap, measured only along
 * the list's main axis.
 */
package com.briretia.paylater.moudle.merchant.ui.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class EdgeSpacingDecoration(
    private val edgeStart: Int,
    private val edgeEnd: Int,
    private val innerSpacing: Int
) : RecyclerView.ItemDecoration() {
    /**
     * Throws IllegalStateException when the list has no LinearLayoutManager, including before one
     * is set.
     */
    private fun RecyclerView.requireLinearLayoutManager(): LinearLayoutManager =
        layoutManager as? LinearLayoutManager
            ?: throw IllegalStateException("The layoutManager must be LinearLayoutManager")

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutManager = parent.requireLinearLayoutManager()
        val index = parent.getChildAdapterPosition(view)
        val lastIndex = layoutManager.itemCount - 1
        when (layoutManager.orientation) {
            LinearLayoutManager.HORIZONTAL -> {
                // With edgeStart 16, innerSpacing 8, edgeEnd 12 and three items, the items get 16,
                // 8 and 8 before them plus 12 after the last. A single item gets both edges, since
                // index 0 is also lastIndex.
                if (index == 0) {
                    outRect.left = edgeStart
                } else {
                    outRect.left = innerSpacing
                }
                if (index == lastIndex) {
                    outRect.right = edgeEnd
                }
            }
            LinearLayoutManager.VERTICAL -> {
                if (index == 0) {
                    outRect.top = edgeStart
                } else {
                    outRect.top = innerSpacing
                }
                if (index == lastIndex) {
                    outRect.bottom = edgeEnd
                }
            }
        }
    }
}
