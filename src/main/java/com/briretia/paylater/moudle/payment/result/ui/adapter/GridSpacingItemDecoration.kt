/*
 * Adds pixel offsets around the rows of a grid built on a BaseQuickAdapter. It reads each child's
 * view type and its GridLayoutManager span data to choose which sides get spacing, and adds
 * bottomSpacing under the last adapter position. A child whose adapter or layout params are of
 * other types gets no offsets.
 */
package com.briretia.paylater.moudle.payment.result.ui.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * spacing item decoration for merchant list
 */

class GridSpacingItemDecoration(
    private val sideSpacing: Int,
    private val topSpacing: Int,
    private val bottomSpacing: Int,
    private val lastSpanIndex: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter as? BaseQuickAdapter<*, *> ?: return
        val recLayoutParams = view.layoutParams as? GridLayoutManager.LayoutParams ?: return

        when (adapter.getItemViewType(childAdapterPosition)) {
            14 -> {
                // top
                outRect.top = topSpacing
            }

            // Type 3 is the one-span merchant card. Span index 0 gets sideSpacing on its left and
            // any other index on its right, so only the outer edge of each card is widened.
            3 -> {
                // for index 0 add side spacing
                if (recLayoutParams.spanIndex == 0) {
                    outRect.left = sideSpacing
                } else {
                    outRect.right = sideSpacing
                }
            }

            else -> {
                // Other rows get spacing on both sides only when spanSize equals lastSpanIndex.
                if (recLayoutParams.spanSize == lastSpanIndex) {
                    outRect.right = sideSpacing
                    outRect.left = sideSpacing
                }
            }
        }

        // give the bottom extra space
        if (childAdapterPosition == adapter.itemCount - 1) {
            outRect.bottom = bottomSpacing
        }
    }
}
