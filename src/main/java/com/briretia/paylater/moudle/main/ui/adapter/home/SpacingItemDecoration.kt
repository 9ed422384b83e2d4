/*
 * Adds spacing around the items of a list that uses a linear layout manager. Every item gets a
 * trailing gap and the first item also gets a leading one, so each outer edge and each gap between
 * items receives exactly one spacing.
 */
package com.briretia.paylater.moudle.main.ui.adapter.home

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    private val spacing: Int
) : RecyclerView.ItemDecoration() {

    private fun requireLinearLayoutManager(view: RecyclerView): LinearLayoutManager {
        val manager = view.layoutManager
        if (manager is LinearLayoutManager) {
            return manager
        } else {
            // Any other layout manager, or none at all, fails on the first offset request.
            throw IllegalStateException("The layoutManager must be LinearLayoutManager")
        }
    }


    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = requireLinearLayoutManager(parent)
        val position = parent.getChildAdapterPosition(view)
        when (layoutManager.orientation) {
            RecyclerView.VERTICAL -> {
                outRect.bottom = spacing
                if (position == 0) {
                    outRect.top = spacing
                }
            }
            else -> {
                // Any orientation that is not vertical is handled here, using the left and right
                // offsets.
                outRect.right = spacing
                if (position == 0) {
                    outRect.left = spacing
                }
            }
        }
    }
}
