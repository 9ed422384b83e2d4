package com.briretia.paylater.moudle.inspiration.ui.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.j_2

class HorizontalSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.layoutManager?.itemCount ?: 1
        // With a single item, position 0 matches first, so it gets the left 10 but no right 10.
        when (position) {
            0 -> outRect.left = j_2.c(10.0f)
            itemCount - 1 -> {
                outRect.left = j_2.c(4.0f)
                outRect.right = j_2.c(10.0f)
            }
            else -> outRect.left = j_2.c(4.0f)
        }
    }
}
