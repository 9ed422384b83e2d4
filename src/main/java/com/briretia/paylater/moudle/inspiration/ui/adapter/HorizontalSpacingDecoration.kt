/*
 * Decoration that pads the items of a horizontal list: 10dp before the first item, 4dp between
 * items and 10dp after the last.
 */
package com.briretia.paylater.moudle.inspiration.ui.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils

class HorizontalSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.layoutManager?.itemCount ?: 1
        // Position 0 is matched first, so a single-item list gets the 10dp left inset but no
        // trailing right inset.
        when (position) {
            0 -> outRect.left = ConvertUtils.dp2px(10.0f)
            itemCount - 1 -> {
                outRect.left = ConvertUtils.dp2px(4.0f)
                outRect.right = ConvertUtils.dp2px(10.0f)
            }
            else -> outRect.left = ConvertUtils.dp2px(4.0f)
        }
    }
}
