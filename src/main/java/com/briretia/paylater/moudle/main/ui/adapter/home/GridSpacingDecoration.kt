/*
 * Computes item insets for a grid that fills spanCount items per column: the position divided by
 * spanCount gives the column, and the remainder gives the row inside that column. The first column
 * gets leftEdge, the last column gets rightEdge, and the inner sides get half of
 * horizontalSpacing. The first row has no top inset, the last row has no bottom inset, and the
 * inner edges get half of verticalSpacing.
 */
package com.briretia.paylater.moudle.main.ui.adapter.home

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.ceil

internal class GridSpacingDecoration(
    private val spanCount: Int,
    private val verticalSpacing: Int,
    private val horizontalSpacing: Int,
    private val leftEdge: Int,
    private val rightEdge: Int
) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)

        // item column
        val column = position / spanCount
        // The column count rounds up. For example, 7 items with spanCount 3 give ceil(7/3) = 3
        // columns, so item 6 lands in column 2 and takes rightEdge.
        val dataSize = (parent.adapter?.itemCount ?: 0).toFloat()
        // item Total columns (used to determine if it is the last column)
        val totalColumns = ceil(dataSize / spanCount).toInt()

        val row = position % spanCount

        // When there is only one column, column 0 matches the first branch, so it gets leftEdge
        // but only half spacing on the right instead of rightEdge.
        when (column) {
            // 第一列
            0 -> {
                outRect.left = leftEdge
                outRect.right = horizontalSpacing / 2
            }
            // 最后一列
            totalColumns - 1 -> {
                outRect.left = horizontalSpacing / 2
                outRect.right = rightEdge
            }
            else -> {
                outRect.left = horizontalSpacing / 2
                outRect.right = horizontalSpacing / 2
            }
        }

        // With a spanCount of 1, every row is 0 and takes the first branch, so items get half of
        // verticalSpacing below and none above.
        when (row) {
            // first row
            0 -> {
                outRect.top = 0
                outRect.bottom = verticalSpacing / 2
            }
            // last row
            spanCount - 1 -> {
                outRect.top = verticalSpacing / 2
                outRect.bottom = 0
            }
            else -> {
                outRect.top = verticalSpacing / 2
                outRect.bottom = verticalSpacing / 2
            }
        }
    }
}
