/*
 * Decoration for a staggered grid that insets columns horizontally by span index and rows
 * vertically; with any other layout manager it adds no offsets.
 */
package com.briretia.paylater.moudle.inspiration.ui.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class StaggeredGridSpacingDecoration(
    private val edgeSpacing: Int,
    spacing: Int,
    private val verticalSpacing: Int,
) : RecyclerView.ItemDecoration() {

    /**
     * Half of spacing goes to each side of an inner gap, so two adjacent columns add up to
     * spacing; integer division turns an odd 9 into 4 per side, a gap of 8.
     */
    private val innerSpacing: Int = spacing / 2

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutManager = parent.layoutManager as? StaggeredGridLayoutManager ?: return

        val position = parent.getChildAdapterPosition(view)
        val spanCount = layoutManager.spanCount
        val spanIndex = (view.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.spanIndex

        // Outer columns get the edge spacing on their outer side, inner gaps are split in half.
        when (spanIndex) {
            0 -> {
                outRect.left = edgeSpacing
                outRect.right = innerSpacing
            }

            // With one span, index 0 takes the first branch, so the right side gets innerSpacing
            // instead of edgeSpacing; a null spanIndex falls to the inner case.
            spanCount - 1 -> {
                outRect.left = innerSpacing
                outRect.right = edgeSpacing
            }

            else -> {
                outRect.left = innerSpacing
                outRect.right = innerSpacing
            }
        }

        outRect.top = verticalSpacing
        if (position + 1 == parent.adapter?.itemCount) {
            outRect.bottom = verticalSpacing
        }
    }
}
