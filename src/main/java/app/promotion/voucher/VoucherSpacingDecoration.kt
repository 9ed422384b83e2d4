/*
 * Adds topOffset above each row whose adapter position is in headerPositions, a set that
 * VoucherListBuilder fills through getHeaderPositions.
 */
package app.promotion.voucher

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class VoucherSpacingDecoration(
    private val topOffset: Int
) : RecyclerView.ItemDecoration() {

    private val headerPositions = mutableSetOf<Int>()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // A view being removed can report NO_POSITION (-1), which is never recorded, so it gets no
        // offset.
        val position = parent.getChildAdapterPosition(view)
        if (position in headerPositions) {
            outRect.top = topOffset
        }
    }

    /**
     * Exposes the live set rather than a copy, so the builder's clear and add calls change the
     * offsets on the next layout pass.
     */
    fun getHeaderPositions(): MutableSet<Int> = headerPositions
}
